// Stand-in for the video engine SDK's preload task (not served); see TTVideoEngine.addTask.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.source.DirectUrlSource;

public class PreloaderURLItem {
    private final DirectUrlSource source;
    private final long preloadSize;
    private IPreLoaderItemCallBackListener listener;

    public PreloaderURLItem(DirectUrlSource source, long preloadSize) {
        this.source = source;
        this.preloadSize = preloadSize;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) { this.listener = listener; }

    /**
     * Always reports success with all of preloadSize cached; the real SDK can report failure or
     * cancel.
     */
    void finish() {
        if (listener == null) return;
        DataLoaderHelper.DataLoaderTaskProgressInfo info = new DataLoaderHelper.DataLoaderTaskProgressInfo();
        info.mVideoId = source.vid();
        info.mKey = source.firstCacheKey();
        info.mMediaSize = preloadSize;
        info.mCacheSizeFromZero = preloadSize;
        listener.preloadItemInfo(new PreLoaderItemCallBackInfo(PreLoaderItemCallBackInfo.KEY_IS_PRELOAD_END_SUCCEED, info));
    }
}
