/*
 * Links a location listener to its client and its options; both fields are public and start null.
 */
package geolocator;

/** Location listener of a client. */
public class LocationCallback {
    public FusedLocationClient client;
    public LocationOptions options;
}
