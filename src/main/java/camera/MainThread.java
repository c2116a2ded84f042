/*
 * Posts work to the main looper, creating a new Handler on every call.
 */
package camera;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    /** Posts on the main thread. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
