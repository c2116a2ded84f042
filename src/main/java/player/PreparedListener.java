/*
 * Sets the wrapped player's prepared flag when MediaPlayer finishes preparing, for example after
 * prepareAsync.
 */
package player;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final WrappedPlayer player;

    public PreparedListener(WrappedPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.prepared = true;
    }
}
