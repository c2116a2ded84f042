/*
 * RemoteProxy with a fixed interface descriptor, so every parcel it obtains starts with that same
 * token.
 */
package cloudmessaging;

import android.os.IBinder;

public class MessagingService extends authclient.RemoteProxy {
    public MessagingService(IBinder binder) {
        super(binder, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    }
}
