/*
 * Sets seekDone on the wrapped player each time MediaPlayer reports that a seek has finished.
 */
package player;

import android.media.MediaPlayer;

public class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    private final WrappedPlayer player;

    public SeekCompleteListener(WrappedPlayer player) {
        this.player = player;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        player.seekDone = true;
    }
}
