package Z0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** App-local broadcasts: receivers are registered not exported, so only the app reaches them. */
public class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context.getApplicationContext());
    }

    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
