package O4;

import java.util.concurrent.Executor;

/** Dispatch queue: runs each runnable on its executor. */
public class j_2 {
    final Executor X;

    public j_2(Executor X) {
        this.X = X;
    }

    public void a(Runnable r) {
        X.execute(r);
    }
}
