/*
 * Maps who strings to fragments; findActiveFragment returns null for a who it does not know.
 */
package fragments;

import java.util.HashMap;

/** The active fragments by who. */
public final class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActiveFragment(String who) {
        return active.get(who);
    }
}
