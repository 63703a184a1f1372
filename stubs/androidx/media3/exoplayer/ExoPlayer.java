// Stand-in for androidx.media3's ExoPlayer (media3 is not served): a renderer, so it draws no
// picture, but it runs a player's life on the main looper for the item it is given: ready, playing
// with the position advancing by the clock, pause, seek, ended, and an error for a bad URL.
package androidx.media3.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer extends Player {

    final class Builder {
        /**
         * The context is ignored, and build() always gives a ClockPlayer.
         */
        public Builder(Context context) {}

        public ExoPlayer build() { return new ClockPlayer(); }
    }

    /** No media is read, so every item lasts ClockPlayer.DURATION_MS. */
    final class ClockPlayer implements ExoPlayer {
        static final long DURATION_MS = 60_000L;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<Listener> listeners = new ArrayList<>();
        private MediaItem item;
        private int state = STATE_IDLE;
        private boolean playWhenReady;
        private long positionMs, anchorClock;
        private final Runnable end = () -> {
            positionMs = DURATION_MS;
            setPlaying(false);
            setState(STATE_ENDED);
        };

        @Override public void addListener(Listener listener) { listeners.add(listener); }

        @Override public void setMediaItem(MediaItem mediaItem) {
            stop();
            item = mediaItem;
            positionMs = 0;
        }

        @Override public void prepare() {
            if (item == null || state != STATE_IDLE) return;
            setState(STATE_BUFFERING);
            main.post(() -> {
                if (state != STATE_BUFFERING) return;
                Uri uri = Uri.parse(item.uri == null ? "" : item.uri);
                // Playability is judged from the URI alone (http or https with a host, or an
                // existing file), and every failure gets ERROR_CODE_IO_FILE_NOT_FOUND, whereas
                // ExoPlayer reports what loading the media meets.
                boolean ok = ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null
                        || "file".equals(uri.getScheme()) && uri.getPath() != null && new java.io.File(uri.getPath()).exists();
                if (!ok) {
                    setState(STATE_IDLE);
                    PlaybackException error = new PlaybackException("cannot open " + item.uri, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
                    for (Listener l : new ArrayList<>(listeners)) l.onPlayerError(error);
                    return;
                }
                setState(STATE_READY);
                if (playWhenReady) setPlaying(true);
            });
        }

        @Override public void setPlayWhenReady(boolean play) {
            playWhenReady = play;
            if (state == STATE_READY) setPlaying(play);
        }

        @Override public void play() { setPlayWhenReady(true); }

        @Override public void pause() { setPlayWhenReady(false); }

        @Override public void stop() {
            setPlaying(false);
            if (state != STATE_IDLE) setState(STATE_IDLE);
        }

        @Override public void seekTo(long position) {
            boolean wasPlaying = isPlaying();
            setPlaying(false);
            positionMs = Math.max(0, Math.min(position, DURATION_MS));
            if (state == STATE_ENDED && positionMs < DURATION_MS) setState(STATE_READY);
            if (wasPlaying || playWhenReady && state == STATE_READY) setPlaying(true);
        }

        /**
         * Only posted callbacks and listeners are dropped; state and the playing clock stay as
         * they were, unlike ExoPlayer's release, which stops playback.
         */
        @Override public void release() {
            main.removeCallbacksAndMessages(null);
            listeners.clear();
        }

        @Override public boolean isPlaying() { return anchorClock != 0; }

        @Override public int getPlaybackState() { return state; }

        @Override public long getCurrentPosition() {
            return isPlaying() ? Math.min(DURATION_MS, positionMs + SystemClock.elapsedRealtime() - anchorClock) : positionMs;
        }

        @Override public long getDuration() { return state == STATE_IDLE ? -9223372036854775807L : DURATION_MS; }

        private void setPlaying(boolean playing) {
            if (playing == isPlaying() || playing && (state != STATE_READY || positionMs >= DURATION_MS)) return;
            if (playing) {
                anchorClock = SystemClock.elapsedRealtime();
                main.postDelayed(end, DURATION_MS - positionMs);
            } else {
                positionMs = getCurrentPosition();
                anchorClock = 0;
                main.removeCallbacks(end);
            }
            for (Listener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(playing);
        }

        private void setState(int newState) {
            state = newState;
            for (Listener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
        }
    }
}
