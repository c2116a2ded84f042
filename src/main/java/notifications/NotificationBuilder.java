/*
 * Collects notification fields, then build() turns them into a platform Notification on the given
 * channel. The notification field serves as a template: its flags, icon and extras are copied into
 * the result.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence text;
    public Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int priority;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setFlag(int mask, boolean on) {
        // Sets or clears the mask bits. Starting from flags 0b10, setFlag(0b01, true) gives 0b11,
        // while setFlag(0b10, false) gives 0b00.
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public Notification build() {
        Notification n = new Notification.Builder(context, channelId).setContentTitle(title).setContentText(text)
                .setContentIntent(contentIntent).setPriority(priority).setColor(color)
                .setSmallIcon(notification.icon).addExtras(notification.extras).build();
        // Flags are ORed onto whatever the builder produced, so this adds the template's bits but
        // cannot remove any bits the builder set.
        n.flags |= notification.flags;
        return n;
    }

    public static CharSequence limit(CharSequence text) {
        // Caps text at 5120 characters: a 6000-character text keeps its first 5120, while null or
        // shorter text is returned as is.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
