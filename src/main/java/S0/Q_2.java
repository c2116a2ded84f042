package S0;

import java.util.ArrayDeque;

/** Fragment manager: the requests started for a result (newest last) and the active fragments. */
public final class Q_2 {
    public final ArrayDeque<M_2> E = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
}
