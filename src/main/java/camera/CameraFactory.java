/*
 * Keeps a replaceable list of known camera ids and filters caller-supplied lists against it;
 * closed is a separate atomic flag.
 */
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Camera factory: the camera ids it can open. */
public class CameraFactory {
    public final AtomicBoolean closed = new AtomicBoolean();
    public List ids = new ArrayList();

    /** Those of `given` that this factory knows. */
    public List availableOf(List given) {
        // Copies first so that retainAll leaves the caller's list untouched; order and duplicates
        // survive, e.g. given [0,1,1,2] and ids [1,2] gives [1,1,2].
        List known = new ArrayList(given);
        known.retainAll(ids);
        return known;
    }

    public void update(List given) {
        // Copies the list, so later edits to the caller's list do not change ids.
        ids = new ArrayList(given);
    }

    public List getIds() {
        return ids;
    }
}
