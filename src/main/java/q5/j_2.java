package q5;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class j_2 {
    public static List E(Iterable it) {
        List list = new ArrayList();
        for (Object o : it) list.add(o);
        return list;
    }

    public static Set I(Iterable it) {
        return new LinkedHashSet(E(it));
    }
}
