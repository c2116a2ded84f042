/*
 * Read access to the data and layout of one image plane.
 */
package camera;

import java.nio.ByteBuffer;

/** An image plane: buffer, row stride, pixel stride. */
public interface PlaneProxy {
    ByteBuffer b();

    int c();

    int g();
}
