/*
 * Location client built on BaseClient, with the service proxy and a fixed feature list both given
 * at construction.
 */
package locationclient;

import java.util.HashMap;
import java.util.Map;

/** Location client: transports by listener key, and the features the service offers. */
public class LocationClient extends clients.BaseClient {
    public final Map listeners = new HashMap();
    private final api.ApiFeature[] features;

    public LocationClient(LocationService service, api.ApiFeature[] features) {
        super(service);
        this.features = features;
    }

    public api.ApiFeature[] getAvailableFeatures() {
        // Returns the constructor's array itself rather than a copy, so any change a caller makes
        // is seen by every later caller.
        return features;
    }
}
