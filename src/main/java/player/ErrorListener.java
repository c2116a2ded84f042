/*
 * Stores MediaPlayer errors on the wrapped player.
 */
package player;

import android.media.MediaPlayer;

public class ErrorListener implements MediaPlayer.OnErrorListener {
    private final WrappedPlayer player;

    public ErrorListener(WrappedPlayer player) {
        this.player = player;
    }

    /** Keeps the error and reports it handled, so no completion follows. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Only what is kept; extra is not stored, and a later error overwrites an earlier one.
        player.error = what;
        return true;
    }
}
