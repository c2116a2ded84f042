/*
 * Binder that carries, in immutable fields, what a remote reply needs in order to be routed: the
 * requesting owner, the DeferredSource to complete, and a kind code that tells calls apart.
 */
package authclient;

import android.os.Binder;
import tasks.DeferredSource;

/** A binder the remote service answers on; keeps the caller's owner, source and kind. */
public class CallbackBinder extends Binder {
    public final Object owner;
    public final DeferredSource source;
    public final int kind;

    public CallbackBinder(Object owner, DeferredSource source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }
}
