/*
 * Runs one blocking HTTP request on the calling thread: it builds the URL from baseUrl, path and
 * query parameters, sets the method and headers, writes an optional body, and reports the response
 * text or the failure to the callback. Only an IOException is turned into onError; any other
 * exception reaches the caller of execute.
 */
package http;

import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** Performs requests against its base URL. */
public class HttpCore {
    public final String baseUrl;

    public HttpCore(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Sends the request (a byte[] body when given) and answers the callback with the response
     * body; an I/O failure or error status answers onError. The spec and flag are not used here.
     */
    public void execute(String path, String method, Map<String, String> headers, Map<String, String> params,
            Object body, RequestSpec spec, boolean z, Callback<String> callback) {
        try {
            StringBuilder url = new StringBuilder(baseUrl).append(path);
            // The first parameter gets '?' and every later one '&', so {a=1, b=x y} gives
            // ?a=1&b=x+y; the map's iteration order sets the parameter order.
            char sep = '?';
            for (Map.Entry<String, String> p : params.entrySet()) {
                url.append(sep).append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(p.getValue(), "UTF-8"));
                sep = '&';
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
            conn.setRequestMethod(method);
            headers.forEach(conn::setRequestProperty);
            if (body != null) {
                conn.setDoOutput(true);
                // A body that is not a byte[] throws ClassCastException here, which the
                // IOException handler does not catch.
                conn.getOutputStream().write((byte[]) body);
            }
            // Reads the whole response body and decodes it as UTF-8 before answering the callback.
            callback.onSuccess(new String(conn.getInputStream().readAllBytes(), "UTF-8"));
        } catch (IOException e) {
            callback.onError(ErrorInfo.fromThrowable(e));
        }
    }
}
