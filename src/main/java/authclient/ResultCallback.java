/*
 * CallbackBinder owned by an IdentityClient; the two-argument constructor fixes the kind, and the
 * three-argument one takes it from the caller.
 */
package authclient;

import tasks.DeferredSource;

/** Kind -1 is the authorize call. */
public class ResultCallback extends CallbackBinder {
    public ResultCallback(IdentityClient owner, DeferredSource source) {
        super(owner, source, -1);
    }

    public ResultCallback(IdentityClient owner, DeferredSource source, int kind) {
        super(owner, source, kind);
    }
}
