/*
 * Mutable location request options; the altitude flag starts out false.
 */
package geolocator;

public class LocationOptions {
    /** Whether the altitude is taken above mean sea level. */
    public boolean useMslAltitude;
}
