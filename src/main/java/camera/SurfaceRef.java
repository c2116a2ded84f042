/*
 * Mutable holder of one value; it can be replaced through set or by writing the field directly.
 */
package camera;

/** Holds one value; set(null) clears it. */
public class SurfaceRef {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
