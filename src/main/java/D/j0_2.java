package D;

import java.nio.ByteBuffer;

/** An image plane: buffer, row stride, pixel stride. */
public interface j0_2 {
    ByteBuffer b();

    int c();

    int g();
}
