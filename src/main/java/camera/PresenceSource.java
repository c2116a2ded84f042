/*
 * Single-method contract; a CameraRunnable of kind 21 calls refresh on it.
 */
package camera;

/** The source of camera presence; refresh() asks it again. */
public interface PresenceSource {
    void refresh();
}
