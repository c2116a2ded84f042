/*
 * Shared executor that runs each task synchronously, so any exception goes straight back to the
 * caller of execute.
 */
package concurrency;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    /** Runs work on the calling thread. */
    public static final Executor INSTANCE = Runnable::run;
}
