/*
 * Gathers a location client's collaborators in public mutable fields that all start null: the
 * position and error callbacks, the listener registry, its location listener and a location sink.
 * Each nested interface has one method that takes one Location.
 */
package geolocator;

import android.location.Location;

/** Location client state: its listener, callbacks and the service client. */
public class FusedLocationClient {
    public PositionCallback positionChangedCallback;
    public locationclient.ListenerRegistry providerClient;
    public LocationCallback locationCallback;
    public ErrorCallback errorCallback;
    public LocationSink nmeaClient;

    public interface PositionCallback {
        void onPositionChanged(Location location);
    }

    public interface LocationSink {
        void onLocation(Location location);
    }
}
