package A1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Refuses a removal while a removed camera is in use. */
public class u_2 {
    public final Set inUse = new HashSet();

    public boolean d(Object cameraIds, Set removed) {
        return !Collections.disjoint(inUse, removed);
    }
}
