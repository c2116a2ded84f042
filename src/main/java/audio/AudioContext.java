/*
 * Holds mutable audio settings and turns usage and content type into a platform AudioAttributes;
 * stayAwake is kept beside them but is never part of the built attributes.
 */
package audio;

import android.media.AudioAttributes;

/** How a player's audio is used (AudioAttributes usage and content type) and whether it keeps the device awake. */
public class AudioContext {
    public int usage;
    public int contentType;
    public boolean stayAwake;

    public AudioContext(int usage, int contentType, boolean stayAwake) {
        this.usage = usage;
        this.contentType = contentType;
        this.stayAwake = stayAwake;
    }

    /**
     * Builds a fresh AudioAttributes on every call, so a later change to a public field shows only
     * in attributes built after it.
     */
    public AudioAttributes toAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
