/*
 * Logs under one fixed tag and asks the platform whether each level is loggable before writing
 * anything; DEFAULT is a shared instance.
 */
package crash;

import android.util.Log;

/** The crash-reporting logger; a line is written only when its level is loggable. */
public class Logger {
    public static final Logger DEFAULT = new Logger();

    public boolean canLog(int level) {
        // By default the platform lets only INFO and higher pass, so d writes nothing until the
        // tag's level is lowered.
        return Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void d(String message) {
        if (canLog(Log.DEBUG)) Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message, Throwable t) {
        if (canLog(Log.ERROR)) Log.e("FirebaseCrashlytics", message, t);
    }
}
