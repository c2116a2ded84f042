/*
 * Marks the wrapped player completed when MediaPlayer reports that playback has finished; nothing
 * here resets the flag.
 */
package player;

import android.media.MediaPlayer;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final WrappedPlayer player;

    public CompletionListener(WrappedPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.completed = true;
    }
}
