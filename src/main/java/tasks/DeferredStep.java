/*
 * Maps a finished result to the next Deferred in a chain.
 */
package tasks;

/** A step that follows a completed result. */
public interface DeferredStep {
    Deferred then(Object result);
}
