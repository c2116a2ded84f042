/*
 * Operations a playback engine must support, from source setup and preparation through playback
 * control to release. Position and duration are boxed Integers, so they permit null.
 */
package player;

/** The calls a media player backend answers. */
public interface PlayerBackend {
    void applyAudioConfig(audio.AudioContext audioContext);

    Integer getCurrentPosition();

    Integer getDuration();

    boolean isZeroDuration();

    void pause();

    void prepareAsync();

    void release();

    void reset();

    void seekTo(int i);

    void setLooping(boolean z);

    void setSource(sources.Source source);

    void setSpeed(float f);

    void setVolume(float f, float f2);

    void start();

    void stop();
}
