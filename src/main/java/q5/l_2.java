package q5;

import java.util.Collection;

public final class l_2 {
    /** The collection's size, else `d`. */
    public static int i(Iterable it, int d) {
        return it instanceof Collection ? ((Collection) it).size() : d;
    }
}
