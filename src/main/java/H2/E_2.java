package H2;

import D.s_2;

public final class E_2 {
    /** The camera for `id`; the other two arguments are unused. */
    public static s_2 a(String id, Object a, Object b) {
        return new s_2(id);
    }
}
