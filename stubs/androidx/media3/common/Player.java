// Stand-in for androidx.media3's Player (media3 is not served): the members the app calls.
package androidx.media3.common;

/**
 * Declares only some of media3 Player's methods and listener callbacks; the real interface has
 * many more.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onPlayerError(PlaybackException error) {}
    }

    void addListener(Listener listener);
    void setMediaItem(MediaItem mediaItem);
    void prepare();
    void setPlayWhenReady(boolean playWhenReady);
    void play();
    void pause();
    void stop();
    void seekTo(long positionMs);
    void release();
    boolean isPlaying();
    int getPlaybackState();
    long getCurrentPosition();
    long getDuration();
}
