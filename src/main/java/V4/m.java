package V4;

import android.util.Log;

public final class m {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void l(String tag, String msg) {
        Log.v(tag, msg);
    }
}
