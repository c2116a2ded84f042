/*
 * Records events in two parallel lists, so names.get(i) and params.get(i) belong to the same
 * event; each params bundle is stored as passed, not copied.
 */
package receivers;

import analytics.EventReceiver;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Keeps the events it receives, in order. */
public class EventSink implements EventReceiver {
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    @Override
    public void onEvent(String name, Bundle params) {
        names.add(name);
        this.params.add(params);
    }
}
