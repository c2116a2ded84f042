/*
 * Binder object handed to the service through writeStrongBinder, so the service can call back into
 * this process.
 */
package locationclient;

import android.os.Binder;

/** The binder the service calls back on; holds the listener's reference. */
public class ListenerTransport extends Binder {
    public final core.ListenerReference holderRef;

    public ListenerTransport(core.ListenerReference holderRef) {
        this.holderRef = holderRef;
    }
}
