/*
 * Enumerates geolocator error codes; only one constant is defined.
 */
package geolocator;

public enum ErrorCodes {
    errorWhileAcquiringPosition
}
