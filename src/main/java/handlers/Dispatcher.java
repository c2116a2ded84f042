/*
 * Has two roles: as a DeferredStep it ignores the previous result and starts sending every stored
 * report through the crash controller's store and worker, and as an EventReceiver it forwards each
 * event unchanged. Both paths cast value, so value has to fit whichever role is used.
 */
package handlers;

import analytics.EventReceiver;
import android.os.Bundle;
import app.dispatch.PayloadHolder;
import crash.CrashController;
import tasks.Deferred;
import tasks.DeferredStep;

/**
 * Kind 10, holding the PayloadHolder of a crash controller: the step that sends the cached
 * reports. As an EventReceiver it forwards events to the receiver it holds.
 */
public class Dispatcher implements DeferredStep, EventReceiver {
    public final int kind;
    public final Object value;

    public Dispatcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Deferred then(Object result) {
        // The kind field is never read here; the cast throws ClassCastException if value is not a
        // PayloadHolder.
        CrashController controller = (CrashController) ((PayloadHolder) value).handle;
        return controller.reportStore.sendReports(null, controller.executors.worker);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        ((EventReceiver) value).onEvent(name, params);
    }
}
