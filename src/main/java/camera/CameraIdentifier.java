/*
 * Value object for a camera id; equals and hashCode both use only the id, so two instances with
 * the same id act as one key in a set or map.
 */
package camera;

/** Camera identity, equal by id. */
public class CameraIdentifier {
    final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdentifier && id.equals(((CameraIdentifier) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
