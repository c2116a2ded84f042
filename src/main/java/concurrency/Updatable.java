/*
 * Single-method contract called by a TargetRunnable of kind 16.
 */
package concurrency;

/** Environment; update() applies an update. */
public interface Updatable {
    void update();
}
