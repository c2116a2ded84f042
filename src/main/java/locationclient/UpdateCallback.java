/*
 * Callback binder whose owner is the transport it is registered with.
 */
package locationclient;

/** Owned by the transport it registers. */
public class UpdateCallback extends authclient.CallbackBinder {
    public UpdateCallback(tasks.DeferredSource source, ListenerTransport transport) {
        super(transport, source, 0);
    }
}
