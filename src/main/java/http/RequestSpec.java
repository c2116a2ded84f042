/*
 * Where a request goes and which headers and query parameters it carries.
 */
package http;

import java.util.Map;

public class RequestSpec {
    public String path;
    public Map<String, String> headers;
    public Map<String, String> params;
}
