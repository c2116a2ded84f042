/*
 * Holds the queue of launched-for-result requests and the store of active fragments; both are
 * final and are never replaced.
 */
package fragments;

import java.util.ArrayDeque;

/** Fragment manager: the requests started for a result (newest last) and the active fragments. */
public final class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
