/*
 * Gets the system NotificationManager from the context; lock and sideChannel are static, so every
 * helper in the process shares them.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerHelper {
    public static final Object lock = new Object();
    public static SideChannelManager sideChannel;
    public final NotificationManager manager;

    public NotificationManagerHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
