/*
 * Stores the list it is handed by reference, without copying it, so later edits to that list show
 * through getIds.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

/** Camera repository: keeps the ids it was last given. */
public class CameraRepository implements CameraIdsListener {
    public List ids = new ArrayList();

    public void update(List ids) {
        this.ids = ids;
    }

    public List getIds() {
        return ids;
    }
}
