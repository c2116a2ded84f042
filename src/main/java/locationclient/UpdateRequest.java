/*
 * Parcelable request sent to the location service for updates, carrying the wrapped request, the
 * transport to call back on and a completion callback.
 */
package locationclient;

import android.os.Parcel;
import android.os.Parcelable;

/** Asks for updates of the wrapped request through the transport. */
public class UpdateRequest implements Parcelable {
    final int operation;
    final RequestWrapper wrapper;
    final Object a, b;
    final ListenerTransport transport;
    final UpdateCallback callback;
    final String id;

    public UpdateRequest(int operation, RequestWrapper wrapper, Object a, ListenerTransport transport, Object b, UpdateCallback callback, String id) {
        this.operation = operation;
        this.wrapper = wrapper;
        this.a = a;
        this.transport = transport;
        this.b = b;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is operation, wrapper, a, transport, b, callback, id. This matches the
        // constructor's parameter order, not the order in which the fields are declared.
        dest.writeInt(operation);
        LocationParcels.write(dest, wrapper);
        dest.writeValue(a);
        dest.writeStrongBinder(transport);
        dest.writeValue(b);
        // The callback is a CallbackBinder, so it is written as a binder reference that the
        // service can answer on.
        dest.writeStrongBinder(callback);
        dest.writeString(id);
    }
}
