/*
 * Queues notify tasks through a Handler that runs on the context's main looper.
 */
package notifications;

import android.content.Context;
import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class SideChannelManager {
    // No side-channel listener service here: delivered tasks are kept so they can be read back.
    public final List<NotifyTask> delivered = new ArrayList<>();
    public final Handler handler;

    public SideChannelManager(Context context) {
        handler = new Handler(context.getMainLooper(), msg -> {
            // Only what 0 is handled here; other messages return false, so the Handler's own
            // handleMessage receives them.
            if (msg.what != 0) {
                return false;
            }
            // obj must be a NotifyTask, or the cast throws ClassCastException.
            delivered.add((NotifyTask) msg.obj);
            return true;
        });
    }
}
