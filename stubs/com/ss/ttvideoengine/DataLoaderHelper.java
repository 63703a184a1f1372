// Stand-in for the video engine SDK's preload progress (not served).
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskProgressInfo {
        public String mVideoId;
        public String mKey;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }
}
