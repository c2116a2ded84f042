/*
 * Immutable status code and body; nothing here ties a code to success or failure.
 */
package crash;

/** An HTTP response: status `code` and `body`. */
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
