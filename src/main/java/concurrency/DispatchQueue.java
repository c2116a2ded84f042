/*
 * Hands each posted runnable straight to its executor; order and threading are whatever that
 * executor provides.
 */
package concurrency;

import java.util.concurrent.Executor;

/** Dispatch queue: runs each runnable on its executor. */
public class DispatchQueue {
    final Executor executor;

    public DispatchQueue(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable r) {
        executor.execute(r);
    }
}
