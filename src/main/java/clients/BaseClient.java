/*
 * Keeps the RemoteProxy a client talks through; the subclasses here only choose which proxy type
 * is passed in.
 */
package clients;

/** A client connected to a remote service. */
public class BaseClient {
    private final authclient.RemoteProxy service;

    public BaseClient(authclient.RemoteProxy service) {
        this.service = service;
    }

    public authclient.RemoteProxy getService() {
        return service;
    }
}
