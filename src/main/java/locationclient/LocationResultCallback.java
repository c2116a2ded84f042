/*
 * Callback binder tied to an owner object and to the DeferredSource it is given.
 */
package locationclient;

public class LocationResultCallback extends authclient.CallbackBinder {
    public LocationResultCallback(Object owner, tasks.DeferredSource source) {
        super(owner, source, 0);
    }
}
