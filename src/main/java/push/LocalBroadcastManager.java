/*
 * Registers receivers for app-internal broadcasts on the application context.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** App-local broadcasts: receivers are registered not exported, so only the app reaches them. */
public class LocalBroadcastManager {
    private final Context context;

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static LocalBroadcastManager getInstance(Context context) {
        // Each call makes a new manager. Using the application context keeps any Activity passed
        // in from being held.
        return new LocalBroadcastManager(context.getApplicationContext());
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
