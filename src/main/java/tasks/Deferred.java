/*
 * One-shot result with waiting actions: finish stores the value and runs everything that whenDone
 * queued, and thenOn chains a step whose own Deferred feeds the returned task. State is guarded by
 * this object's monitor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that completes once; work waiting on it runs when it does. */
public class Deferred {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    /**
     * Package-private, so code outside the package completes through DeferredTask.complete; a
     * second call throws IllegalStateException.
     */
    void finish(Object value) {
        List<Runnable> ready;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Already completed");
            }
            complete = true;
            result = value;
            // Queued actions are copied and run only after the lock is released, so they may call
            // back into this object or block without holding its monitor.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }

    /** Runs the action once this completes, at once when it already has. */
    public void whenDone(Runnable action) {
        // The check and the enqueue happen under the same lock that finish uses, so an action is
        // never lost between them. When this is already complete, the action runs on the caller's
        // thread.
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** Runs the step on the executor once this completes, and completes with the step's result. */
    public DeferredTask thenOn(Executor executor, DeferredStep step) {
        DeferredTask next = new DeferredTask();
        whenDone(() -> executor.execute(() -> {
            // step must return a non-null Deferred; next completes with that Deferred's result
            // when it finishes, not when step returns.
            Deferred stepResult = step.then(getResult());
            stepResult.whenDone(() -> next.complete(stepResult.getResult()));
        }));
        return next;
    }
}
