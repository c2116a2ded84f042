/*
 * Parcelable request that registers a callback transport with the location service, carrying both
 * the transport it replaces and the new one.
 */
package locationclient;

import android.os.Parcel;
import android.os.Parcelable;

/** Registers a transport, replacing the previous one, under the listener's id. */
public class CallbackRegistration implements Parcelable {
    final int type;
    final ListenerTransport previous, transport;
    final Object extra;
    final String id;

    public CallbackRegistration(int type, ListenerTransport previous, ListenerTransport transport, Object extra, String id) {
        this.type = type;
        this.previous = previous;
        this.transport = transport;
        this.extra = extra;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire order: type, previous binder, new binder, extra, id. The
        // reading side must read the fields in exactly this order.
        dest.writeInt(type);
        // ListenerTransport extends Binder, so both transports travel as binder references rather
        // than as copied data.
        dest.writeStrongBinder(previous);
        dest.writeStrongBinder(transport);
        dest.writeValue(extra);
        dest.writeString(id);
    }
}
