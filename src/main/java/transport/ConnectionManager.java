/*
 * Points at the WebSocket transport currently in use.
 */
package transport;

/** A connection manager; `activeTransport` is its current transport. */
public class ConnectionManager {
    public WebSocketTransport activeTransport;
}
