/*
 * Static helpers that build DeferredTasks, either already completed or waiting on a whole list.
 */
package shared;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.Deferred;
import tasks.DeferredTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static DeferredTask completed(Object result) {
        DeferredTask task = new DeferredTask();
        task.complete(result);
        return task;
    }

    /** Completes once every one of the tasks has. */
    public static DeferredTask whenAll(List<Deferred> tasks) {
        DeferredTask all = new DeferredTask();
        // An empty list completes at once; the loop then registers nothing, so the task is not
        // completed a second time.
        if (tasks.isEmpty()) {
            all.complete(null);
        }
        // Each finished task decrements the counter, and the one that reaches zero completes all
        // with null: for three tasks the counts go 2, 1, 0. Tasks that are already done decrement
        // during this loop, and a task listed twice counts twice.
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (Deferred task : tasks) {
            task.whenDone(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.complete(null);
                }
            });
        }
        return all;
    }
}
