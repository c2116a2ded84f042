/*
 * Runnable tagged with a kind; only kind 16 does anything, casting target to Updatable and calling
 * update, while every other kind returns at once.
 */
package concurrency;

/** Kind 16 updates the environment in `target`; other kinds only carry `target`. */
public class TargetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TargetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 16) ((Updatable) target).update();
    }
}
