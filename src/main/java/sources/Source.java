/*
 * Media source set on a MediaPlayer from a URL or file path.
 */
package sources;

import android.media.MediaPlayer;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A media source given by URL or file path. */
public class Source {
    public final String url;

    public Source(String url) {
        this.url = url;
    }

    public void applyTo(MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            // Rethrown as unchecked so callers need no throws clause; the original IOException
            // stays as the cause.
            throw new UncheckedIOException(e);
        }
    }
}
