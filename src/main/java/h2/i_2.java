package h2;

import java.util.HashMap;
import java.util.Map;

/** Location client keeping the listeners registered for updates. */
public class i_2 {
    public final Map<i2.i_2, Object> registrations = new HashMap<>();

    /** Removes the listener's updates; the method code is not used here. */
    public Removal c(i2.i_2 key, int methodCode) {
        registrations.remove(key);
        return new Removal();
    }
}
