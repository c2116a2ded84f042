package N;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs work on the calling thread. */
    public static final Executor g0 = Runnable::run;
}
