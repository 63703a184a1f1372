// Stand-in for the video engine SDK's engine callback (not served); see TTVideoEngine.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineCallback {
    default void onPrepared(TTVideoEngine engine) {}
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {}
    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {}
    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {}
    default void onCompletion(TTVideoEngine engine) {}
    default void onError(Error error) {}
}
