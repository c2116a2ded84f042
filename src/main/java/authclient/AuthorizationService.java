/*
 * Remote proxy for an authorization binder and its descriptor; building and sending parcels come
 * from RemoteProxy.
 */
package authclient;

import android.os.IBinder;

public class AuthorizationService extends RemoteProxy {
    public AuthorizationService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
