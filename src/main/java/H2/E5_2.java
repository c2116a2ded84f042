package H2;

import android.os.Handler;
import android.os.Looper;

public final class E5_2 {
    /** Posts on the main thread. */
    public static void a(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
