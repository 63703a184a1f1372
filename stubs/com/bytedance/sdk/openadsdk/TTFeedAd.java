// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** A feed ad: an image ad, so it has no video to report. */
public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, String codeId) { super(context, codeId); }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }

    /** How a custom network reports its own video playback. */
    public interface CustomizeVideo {
        String getVideoUrl();
        void reportVideoStart();
        void reportVideoPause(long duration);
        void reportVideoContinue(long duration);
        void reportVideoFinish();
        void reportVideoBreak(long duration);
        void reportVideoAutoStart();
        void reportVideoStartError(int errorCode, int extraCode);
        void reportVideoError(long duration, int errorCode, int extraCode);
    }

    public void setVideoAdListener(VideoAdListener listener) {}
}
