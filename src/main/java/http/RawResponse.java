/*
 * Holds the five values of the latest response; each set call overwrites all of them, so nothing
 * from an earlier response survives.
 */
package http;

import java.util.Map;

/** Keeps the last raw response handed to it. */
public class RawResponse {
    public String text;
    public int code;
    public Throwable error;
    public byte[] bytes;
    public Map map;

    public void set(String text, int code, Throwable error, byte[] bytes, Map map) {
        this.text = text;
        this.code = code;
        this.error = error;
        this.bytes = bytes;
        this.map = map;
    }
}
