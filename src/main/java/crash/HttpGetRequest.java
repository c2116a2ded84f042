/*
 * Collects request headers in a map; setting the same name twice keeps only the last value.
 */
package crash;

import java.util.HashMap;
import java.util.Map;

/** An HTTP request being built; keeps its headers. */
public class HttpGetRequest {
    public final Map<String, String> headers = new HashMap<>();

    public void header(String name, String value) {
        headers.put(name, value);
    }
}
