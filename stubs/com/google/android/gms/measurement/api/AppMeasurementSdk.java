// Stand-in for the measurement SDK (no analytics service here): keeps the registered listeners and passes them the events logged through it.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params);
    }

    public final List<OnEventListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Listeners run at once, in order of registration, and no event goes to a measurement service.
     */
    public void logEvent(String origin, String name, Bundle params) {
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params);
        }
    }
}
