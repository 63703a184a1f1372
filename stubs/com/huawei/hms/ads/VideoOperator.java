// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

/** The stand-in ads are images: there is no video to operate. */
public class VideoOperator {
    public boolean hasVideo() { return false; }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {}

    public static class VideoLifecycleListener {
        public void onVideoStart() {}
        public void onVideoPlay() {}
        public void onVideoPause() {}
        public void onVideoEnd() {}
        public void onVideoMute(boolean isMute) {}
    }
}
