/*
 * Forwards billing events to its transport unless failed is set; log dereferences transport
 * whenever failed is false, so transport has to be assigned first.
 */
package billinglog;

import com.google.android.gms.internal.play_billing.e1_2;

/** Sends billing log events to a transport; drops them when its setup failed. */
public final class TransportLogger {
    public runtime.Transport transport;
    public boolean failed;

    public void log(e1_2 event) {
        if (!failed) {
            transport.send(event);
        }
    }
}
