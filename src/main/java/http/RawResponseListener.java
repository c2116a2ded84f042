/*
 * Callback that receives a raw response as text, status code, error, bytes and map.
 */
package http;

import java.util.Map;

public interface RawResponseListener {
    void f(String text, int code, Throwable error, byte[] bytes, Map map);
}
