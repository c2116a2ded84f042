/*
 * Holds the cameras in use and answers whether a set of removed cameras overlaps them; the first
 * argument is never read.
 */
package camera;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Refuses a removal while a removed camera is in use. */
public class CamerasInUse {
    public final Set inUse = new HashSet();

    public boolean refusesRemoval(Object cameraIds, Set removed) {
        // For example, inUse {"0"} and removed {"0","1"} share "0", so the result is true.
        return !Collections.disjoint(inUse, removed);
    }
}
