package S0;

import java.util.HashMap;

/** The active fragments by who. */
public final class FragmentStore {
    public final HashMap<String, v_2> active = new HashMap<>();

    public v_2 r(String who) {
        return active.get(who);
    }
}
