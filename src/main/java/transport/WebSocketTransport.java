/*
 * Back-reference from a transport to its ConnectionManager.
 */
package transport;

/** A transport owned by `connectionManager`. */
public class WebSocketTransport {
    public ConnectionManager connectionManager;
}
