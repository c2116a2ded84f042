/*
 * Remote proxy for a credential binder and its descriptor; building and sending parcels come from
 * RemoteProxy.
 */
package authclient;

import android.os.IBinder;

public class CredentialService extends RemoteProxy {
    public CredentialService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
