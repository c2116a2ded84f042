/*
 * Pairs a SoundPool with the id that LoadCompleteListener records after a successful load.
 */
package player;

import android.media.SoundPool;

/** A sound pool and the last sound loaded into it (0 until one is). */
public class SoundPoolEntry {
    public final SoundPool pool;
    public int loadedSoundId;

    public SoundPoolEntry(SoundPool pool) {
        this.pool = pool;
    }
}
