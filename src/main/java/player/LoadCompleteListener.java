/*
 * Records the sample id that a SoundPool reports once loading finishes.
 */
package player;

import android.media.SoundPool;

public class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    private final SoundPoolEntry entry;

    public LoadCompleteListener(app.dispatch.PayloadHolder holder, SoundPoolEntry entry) {
        this.entry = entry;
    }

    /** Records the sound on the entry when it loaded (status 0). */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Any nonzero status leaves loadedSoundId unchanged: status 0 with sample 3 stores 3,
        // while status 1 keeps the previous id.
        if (status == 0) {
            entry.loadedSoundId = sampleId;
        }
    }
}
