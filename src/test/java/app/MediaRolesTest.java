/*
 * Plays audio through a PayloadHolder that wraps a WrappedPlayer on Robolectric's shadow
 * MediaPlayer, and checks that sound pools are kept one per audio attribute set. RatePlayer stores
 * playback params and starts playback when the speed is nonzero. play() registers fake media info,
 * sets the source, prepares it and runs the main looper so that preparation completes.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import app.dispatch.PayloadHolder;
import audio.AudioContext;
import java.time.Duration;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import player.WrappedPlayer;
import sources.Source;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaRolesTest.RatePlayer.class)
public class MediaRolesTest {
    // Playback params are native: kept here; a nonzero speed starts playback as on a device.
    @Implements(MediaPlayer.class)
    public static class RatePlayer extends ShadowMediaPlayer {
        /**
         * Until a test sets params, getPlaybackParams returns a default instance instead of null.
         */
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
            if (p.getSpeed() != 0) {
                start();
            }
        }
    }

    static void play(PayloadHolder ph, String url, int ms) {
        // ms is the duration the shadow reports. -1 stands for media of unknown length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
        ph.setSource(new Source(url));
        ph.prepareAsync();
        idle(0);
    }

    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsThroughWrappedPlayer() {
        WrappedPlayer wp = new WrappedPlayer(new player.PlayerOwner(null), new AudioContext(1, 2, false));
        PayloadHolder ph = new PayloadHolder(wp);
        MediaPlayer mp = (MediaPlayer) ph.handle;
        play(ph, "http://h/a.mp3", 3000);
        assertTrue(wp.prepared);
        // A rate set before start is applied as the playback speed, and through RatePlayer that
        // starts playback.
        wp.rate = 1.5f;
        ph.start();
        assertTrue(mp.isPlaying());
        assertEquals(1.5f, mp.getPlaybackParams().getSpeed(), 0);
        // After seeking to 1000, 500 ms of looper time gives position 1500. A further 1500 ms
        // reaches the 3000 ms end, which fires completion.
        ph.seekTo(1000);
        idle(500);
        assertTrue(wp.seekDone);
        assertEquals(1500, (int) ph.getCurrentPosition());
        assertEquals(3000, (int) ph.getDuration());
        assertFalse(ph.isZeroDuration());
        idle(1500);
        assertTrue(wp.completed);
        // The error listener stores the "what" value, 1, on the WrappedPlayer.
        shadowOf(mp).invokeErrorListener(1, 0);
        assertEquals(1, wp.error);

        // An unknown duration makes getDuration return null and isZeroDuration return true.
        play(ph, "/live", -1);
        assertNull(ph.getDuration());
        assertTrue(ph.isZeroDuration());

        // Staying awake needs the owner's context.
        assertThrows(IllegalStateException.class, () -> ph.applyAudioConfig(new AudioContext(1, 2, true)));
    }

    @Test
    public void onePoolPerAttributes() {
        PayloadHolder ph = new PayloadHolder(new audio.AudioLogger());
        // Two equal AudioContexts share one pool and log once. A context with a different first
        // value (14) creates a second pool and a second log line.
        ph.createSoundPool(new AudioContext(1, 2, false));
        ph.createSoundPool(new AudioContext(1, 2, false));
        assertEquals(1, ((HashMap) ph.handle).size());
        assertEquals(1, ShadowLog.getLogsForTag("AudioLogger").size());
        ph.createSoundPool(new AudioContext(14, 2, false));
        assertEquals(2, ((HashMap) ph.handle).size());
        assertEquals(2, ShadowLog.getLogsForTag("AudioLogger").size());
    }
}
