/*
 * Wraps a remote binder: obtainParcel starts each request with the interface token, then transact
 * sends it one-way or dispatch sends it and waits for the reply. Both paths go through send, which
 * recycles the request parcel whether or not the call succeeds, so a caller must not touch a
 * parcel after handing it over.
 */
package authclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends parcels to a remote service's binder, then recycles them. */
public class RemoteProxy {
    private final IBinder binder;
    private final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel newParcel() {
        return obtainParcel();
    }

    /** One-way. */
    public void transact(Parcel data, int code) {
        send(data, code, null);
    }

    /** Waits for the reply and throws the exception it carries. */
    public void dispatch(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        send(data, code, reply);
        reply.readException();
        reply.recycle();
    }

    private void send(Parcel data, int code, Parcel reply) {
        try {
            binder.transact(code, data, reply, reply == null ? IBinder.FLAG_ONEWAY : 0);
        } catch (RemoteException e) {
            // The checked RemoteException becomes an unchecked RuntimeException, so callers need
            // no throws clause.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
