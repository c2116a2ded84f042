/*
 * Single-method contract for receiving a replacement list of camera ids.
 */
package camera;

import java.util.List;

/** Takes a new list of camera ids. */
public interface CameraIdsListener {
    void update(List ids);
}
