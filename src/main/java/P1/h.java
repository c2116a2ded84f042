package P1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Camera factory: the camera ids it can open. */
public class h {
    public final AtomicBoolean j = new AtomicBoolean();
    public List ids = new ArrayList();

    /** Those of `given` that this factory knows. */
    public List c(List given) {
        List known = new ArrayList(given);
        known.retainAll(ids);
        return known;
    }

    public void f(List given) {
        ids = new ArrayList(given);
    }

    public List d() {
        return ids;
    }
}
