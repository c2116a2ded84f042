/*
 * Static factory that wraps a camera id string in a new CameraIdentifier on every call.
 */
package camera;


public final class CameraIdentifiers {
    /** The camera for `id`; the other two arguments are unused. */
    public static CameraIdentifier create(String id, Object a, Object b) {
        return new CameraIdentifier(id);
    }
}
