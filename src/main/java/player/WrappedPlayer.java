/*
 * Shared state for one player: the MediaPlayer listeners write event flags and codes here, and
 * callers read them back.
 */
package player;

/** A player's settings and what its MediaPlayer's events have told. */
public class WrappedPlayer {
    public final PlayerOwner owner;
    public audio.AudioContext audioContext;
    /**
     * Playback rate starts at normal speed, 1.
     */
    public float rate = 1f;
    public boolean prepared;
    public boolean completed;
    public boolean seekDone;
    public int bufferedPercent;
    // The last error's "what" code, 0 while none came.
    public int error;

    public WrappedPlayer(PlayerOwner owner, audio.AudioContext audioContext) {
        this.owner = owner;
        this.audioContext = audioContext;
    }
}
