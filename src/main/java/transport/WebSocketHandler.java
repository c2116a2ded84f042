/*
 * Tracks its transport and whether markOpen has been called.
 */
package transport;

/** Listens on `transport` and records its open. */
public class WebSocketHandler {
    public WebSocketTransport transport;
    public boolean opened;

    public void markOpen() {
        opened = true;
    }
}
