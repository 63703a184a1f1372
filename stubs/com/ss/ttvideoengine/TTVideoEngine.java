// Stand-in for the video engine SDK's TTVideoEngine (a renderer and device SDK, not served): it
// draws no picture, but runs a player's life for the source it is given on the main looper:
// prepared, playing with the position advancing by the clock (times the speed), pause, seek,
// completion at the end, and an error for a bad URL or an expired one (code -499897), an expired
// one also while it plays (as the next read of a link past its time is refused).
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.strategy.EngineStrategyListener;
import com.ss.ttvideoengine.strategy.source.StrategySource;
import com.ss.ttvideoengine.utils.Error;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTVideoEngine implements TTVideoEngineInterface {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;
    public static final int LOAD_STATE_ERROR = 3;
    /** The code of an expired (refused) play URL. */
    public static final int ERROR_URL_EXPIRED = -499897;
    public static final int ERROR_BAD_URL = -499988;
    /** No media is read, so every source lasts this long. */
    public static final int DURATION_MS = 60_000;
    private static final int TICK_MS = 500;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static List<StrategySource> strategySources;

    private final Map<Integer, Integer> intOptions = new HashMap<>();
    private StrategySource source;
    private VideoEngineCallback callback;
    private PlaybackParams playbackParams = new PlaybackParams();
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private boolean prepared, preparing, playWhenPrepared, released;
    private int startTimeMs, positionMs;
    private long anchorClock;
    private Surface surface;
    private float volume = 1f;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            if (playbackState != PLAYBACK_STATE_PLAYING || released) return;
            int time = getCurrentPlaybackTime();
            if (checkUrl() == ERROR_URL_EXPIRED) {
                positionMs = time;
                fail(ERROR_URL_EXPIRED);
                return;
            }
            if (time >= DURATION_MS) {
                positionMs = DURATION_MS;
                setPlaybackState(PLAYBACK_STATE_STOPPED);
                if (callback != null) callback.onCompletion(TTVideoEngine.this);
                return;
            }
            if (callback != null) callback.onCurrentPlaybackTimeUpdate(TTVideoEngine.this, time);
            main.postDelayed(this, Math.min(TICK_MS, DURATION_MS - time));
        }
    };

    public TTVideoEngine(Context context) {}

    public void setSource(StrategySource source) {
        main.removeCallbacks(tick);
        this.source = source;
        prepared = preparing = false;
        positionMs = 0;
        playbackState = PLAYBACK_STATE_STOPPED;
    }

    public StrategySource getStrategySource() { return source; }

    public String getVideoID() { return source == null ? null : source.vid(); }

    public void setVideoEngineCallback(VideoEngineCallback callback) { this.callback = callback; }

    /**
     * This stub drops these listeners, so none is ever called; the SDK keeps them and calls them.
     */
    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {}

    public void setVideoInfoListener(VideoInfoListener listener) {}

    /**
     * This stub only stores options for getIntOption to read back; none changes playback, as they
     * do in the SDK.
     */
    public void setIntOption(int key, int value) { intOptions.put(key, value); }

    public int getIntOption(int key) {
        Integer value = intOptions.get(key);
        return value == null ? 0 : value;
    }

    /**
     * This stub keeps only the larger of the two channel volumes and never applies it; the SDK
     * applies each.
     */
    public void setVolume(float left, float right) { volume = Math.max(left, right); }

    /**
     * This stub ignores the display mode, since it draws nothing.
     */
    public void setDisplayMode(View view, int mode) {}

    public void setSurface(Surface surface) { this.surface = surface; }

    public void setSurfaceSync(Surface surface) { this.surface = surface; }

    public void setStartTime(int timeMs) { startTimeMs = timeMs; }

    public void setPlaybackParams(PlaybackParams params) {
        rebase();
        playbackParams = params;
    }

    public PlaybackParams getPlaybackParams() { return playbackParams; }

    /** Checks the source's URL on the next turn of the main looper, then reports prepared or an error. */
    public void prepare() {
        if (released || prepared || preparing || source == null) return;
        preparing = true;
        main.post(() -> {
            if (released || !preparing) return;
            preparing = false;
            int error = checkUrl();
            if (error != 0) {
                fail(error);
                return;
            }
            prepared = true;
            positionMs = Math.max(0, Math.min(startTimeMs, DURATION_MS));
            if (callback != null) {
                callback.onLoadStateChanged(this, LOAD_STATE_PLAYABLE);
                callback.onPrepared(this);
            }
            if (playWhenPrepared) play();
        });
    }

    public void play() {
        if (released) return;
        if (!prepared) {
            playWhenPrepared = true;
            prepare();
            return;
        }
        if (playbackState == PLAYBACK_STATE_PLAYING) return;
        if (positionMs >= DURATION_MS) positionMs = 0;
        anchorClock = SystemClock.elapsedRealtime();
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playWhenPrepared = false;
        if (playbackState != PLAYBACK_STATE_PLAYING) return;
        positionMs = getCurrentPlaybackTime();
        main.removeCallbacks(tick);
        setPlaybackState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        playWhenPrepared = false;
        main.removeCallbacks(tick);
        positionMs = 0;
        if (playbackState != PLAYBACK_STATE_STOPPED) setPlaybackState(PLAYBACK_STATE_STOPPED);
    }

    public void seekTo(int timeMs, SeekCompletionListener listener) {
        rebase();
        positionMs = Math.max(0, Math.min(timeMs, DURATION_MS));
        // In this stub a seek always succeeds, reported on the next turn of the main looper; the
        // SDK's listener can report a failed seek.
        if (listener != null) main.post(() -> listener.onCompletion(true));
    }

    public void releaseAsync() {
        released = true;
        main.removeCallbacks(tick);
    }

    public int getPlaybackState() { return playbackState; }

    public int getDuration() { return prepared ? DURATION_MS : 0; }

    public int getCurrentPlaybackTime() {
        if (playbackState != PLAYBACK_STATE_PLAYING) return positionMs;
        long played = (long) ((SystemClock.elapsedRealtime() - anchorClock) * playbackParams.getSpeed());
        return (int) Math.min(DURATION_MS, positionMs + played);
    }

    /** The source can't be read: the engine must be prepared again before it plays. */
    private void fail(int error) {
        prepared = false;
        playbackState = PLAYBACK_STATE_ERROR;
        if (callback != null) {
            callback.onLoadStateChanged(this, LOAD_STATE_ERROR);
            callback.onError(new Error(error, error == ERROR_URL_EXPIRED ? "url expired" : "bad url"));
        }
    }

    private void rebase() {
        positionMs = getCurrentPlaybackTime();
        anchorClock = SystemClock.elapsedRealtime();
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        if (callback != null) callback.onPlaybackStateChanged(this, state);
    }

    /** A URL needs a scheme and a host (or a file path); one whose "expires" query (epoch seconds) has passed is refused. */
    private int checkUrl() {
        String url = source instanceof DirectUrlSource ? ((DirectUrlSource) source).firstUrl() : null;
        if (url == null || url.isEmpty()) return ERROR_BAD_URL;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) return uri.getPath() != null && new java.io.File(uri.getPath()).exists() ? 0 : ERROR_BAD_URL;
        if (!"http".equals(scheme) && !"https".equals(scheme) || uri.getHost() == null || uri.getHost().isEmpty()) return ERROR_BAD_URL;
        String expires = uri.getQueryParameter("expires");
        if (expires != null) {
            try {
                if (Long.parseLong(expires) * 1000L <= System.currentTimeMillis()) return ERROR_URL_EXPIRED;
            } catch (NumberFormatException e) {
                return ERROR_BAD_URL;
            }
        }
        return 0;
    }

    // ---- strategy (pre-render and preload): nothing is pre-rendered here ----

    public static void enableEngineStrategy(int type, int scene) {}

    public static void setEngineStrategyListener(EngineStrategyListener listener) {}

    public static void setStrategySources(List<StrategySource> sources) { strategySources = sources; }

    public static void clearAllStrategy() { strategySources = null; }

    public static TTVideoEngine removePreRenderEngine(String vid) { return null; }

    /**
     * This stub always gives 0, even for a vid whose preload was answered as loaded; the SDK
     * reports the cached bytes.
     */
    public static long quickGetCacheFileSize(String vid) { return 0L; }

    /** Preloads read nothing: the task is answered as loaded to the size it asked for. */
    public static void addTask(PreloaderURLItem item) {
        main.post(() -> item.finish());
    }

    /**
     * Cancels do nothing in this stub: a task given to addTask still reports success on its posted
     * turn.
     */
    public static void cancelAllPreloadTasks() {}

    public static void cancelPreloadTask(String cacheKey) {}

    public static String computeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
