/*
 * Writes debug messages to the platform log under the fixed tag "AudioLogger".
 */
package audio;

import android.util.Log;

public class AudioLogger {
    public void log(String message) {
        Log.d("AudioLogger", message);
    }
}
