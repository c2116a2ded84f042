/*
 * Executor that passes every task to a wrapped executor, with no queuing or reordering of its own.
 */
package concurrency;

import java.util.concurrent.Executor;

/** The executor that follow-up work runs on. */
public class Worker implements Executor {
    private final Executor target;

    public Worker(Executor target) {
        this.target = target;
    }

    @Override
    public void execute(Runnable command) {
        target.execute(command);
    }
}
