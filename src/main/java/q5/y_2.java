package q5;

import java.util.LinkedHashSet;
import java.util.Set;

public final class y_2 {
    /** `a` minus `b`, as a new set. */
    public static Set a(Set a, Set b) {
        Set d = new LinkedHashSet(a);
        d.removeAll(b);
        return d;
    }
}
