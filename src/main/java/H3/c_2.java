package H3;

import android.util.Log;

/** The crash-reporting logger; a line is written only when its level is loggable. */
public class c_2 {
    public static final c_2 a = new c_2();

    public boolean a(int level) {
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void e(String message) {
        if (a(Log.DEBUG)) Log.d("FirebaseCrashlytics", message);
    }

    public void f(String message, Throwable t) {
        if (a(Log.ERROR)) Log.e("FirebaseCrashlytics", message, t);
    }
}
