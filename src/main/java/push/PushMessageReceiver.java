/*
 * Forwards broadcast push intents to Flutter over a MethodChannel.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;

/** Hands each push intent to `channel`: the action as the method, the extras as a map. */
public class PushMessageReceiver extends BroadcastReceiver {
    public MethodChannel channel;

    @Override
    public void onReceive(Context context, Intent intent) {
        HashMap<String, Object> extras = new HashMap<>();
        Bundle bundle = intent.getExtras();
        // An intent without extras sends an empty map rather than null.
        if (bundle != null) {
            for (String key : bundle.keySet()) extras.put(key, bundle.get(key));
        }
        // channel must be set before a broadcast arrives, or this throws NullPointerException; the
        // intent's action becomes the method name.
        channel.invokeMethod(intent.getAction(), extras);
    }
}
