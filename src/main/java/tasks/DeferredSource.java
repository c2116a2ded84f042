/*
 * Owner of one DeferredTask; calling complete twice throws IllegalStateException.
 */
package tasks;

/** Hands out a task and completes it. */
public class DeferredSource {
    public final DeferredTask task = new DeferredTask();

    public void complete(Object result) {
        task.complete(result);
    }
}
