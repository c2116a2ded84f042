package L4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;

/** Hands each push intent to channel `a`: the action as the method, the extras as a map. */
public class g_2 extends BroadcastReceiver {
    public MethodChannel a;

    @Override
    public void onReceive(Context context, Intent intent) {
        HashMap<String, Object> extras = new HashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) extras.put(key, bundle.get(key));
        }
        a.invokeMethod(intent.getAction(), extras);
    }
}
