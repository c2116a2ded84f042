/*
 * Provides a single shared Runnable whose run method does nothing.
 */
package geolocator;

public final class RemovalListeners {
    /** Nothing follows a removal of updates. */
    public static final Runnable NONE = () -> { };
}
