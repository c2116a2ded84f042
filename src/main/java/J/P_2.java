package J;

import java.util.ArrayList;
import java.util.List;

/** Camera repository: keeps the ids it was last given. */
public class P_2 implements k0 {
    public List ids = new ArrayList();

    public void a(List ids) {
        this.ids = ids;
    }

    public List c() {
        return ids;
    }
}
