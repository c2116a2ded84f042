package C;

import java.util.HashMap;
import java.util.Map;

/** An HTTP request being built; keeps its headers. */
public class k_2 {
    public final Map<String, String> headers = new HashMap<>();

    public void t(String name, String value) {
        headers.put(name, value);
    }
}
