/*
 * Bridges each analytics event callback to the PayloadHolder, tagged with the id given at
 * construction so the receiver can tell which registration produced it.
 */
package listeners;

import android.os.Bundle;
import app.dispatch.PayloadHolder;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Hands each SDK event, as a message {name, params with origin "_o"}, to the holder that the registering holder keeps. */
public class MeasurementListener implements AppMeasurementSdk.OnEventListener {
    public final int id;
    public final PayloadHolder holder;

    public MeasurementListener(int id, PayloadHolder holder) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        // Copies params so adding "_o" never alters the SDK's bundle; null params give an empty
        // bundle that holds only the origin.
        Bundle withOrigin = params == null ? new Bundle() : new Bundle(params);
        withOrigin.putString("_o", origin);
        // For example, origin "app", name "open" and params {a=1} become {name="open",
        // params={a=1, _o="app"}}; the cast that follows throws ClassCastException if handle is
        // not a PayloadHolder.
        Bundle message = new Bundle();
        message.putString("name", name);
        message.putBundle("params", withOrigin);
        ((PayloadHolder) holder.handle).onAnalyticsMessage(id, message);
    }
}
