/*
 * Copies MediaPlayer's buffering progress, a percentage, into the wrapped player's
 * bufferedPercent, replacing the previous value each time.
 */
package player;

import android.media.MediaPlayer;

public class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private final WrappedPlayer player;

    public BufferingListener(WrappedPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        player.bufferedPercent = percent;
    }
}
