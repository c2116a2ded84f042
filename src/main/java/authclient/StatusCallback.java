/*
 * CallbackBinder owned either by an IdentityClient with a caller-chosen kind (passed first) or by
 * a MessagingRpc with kind 0.
 */
package authclient;

import tasks.DeferredSource;

public class StatusCallback extends CallbackBinder {
    public StatusCallback(int kind, DeferredSource source, IdentityClient owner) {
        super(owner, source, kind);
    }

    public StatusCallback(cloudmessaging.MessagingRpc owner, DeferredSource source) {
        super(owner, source, 0);
    }
}
