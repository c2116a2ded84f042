/*
 * Remote proxy to the location service, built from its binder and interface descriptor.
 */
package locationclient;

import android.os.IBinder;

public class LocationService extends authclient.RemoteProxy {
    public LocationService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
