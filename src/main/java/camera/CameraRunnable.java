/*
 * Runnable tagged with a kind; run acts only for kind 21, where it casts target to PresenceSource,
 * and does nothing for any other kind.
 */
package camera;

/** Kind 21 refreshes the presence source in `target`. */
public class CameraRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CameraRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) ((PresenceSource) target).refresh();
    }
}
