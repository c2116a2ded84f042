package H2;

import android.util.Log;

public final class G_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void k(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void l(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
