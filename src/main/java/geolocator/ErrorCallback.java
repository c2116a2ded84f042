/*
 * Single-method callback that receives an ErrorCodes value.
 */
package geolocator;

public interface ErrorCallback {
    void onError(ErrorCodes error);
}
