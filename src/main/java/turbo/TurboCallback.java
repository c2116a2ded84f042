/*
 * Marker callback interface with no methods.
 */
package turbo;

public interface TurboCallback {
}
