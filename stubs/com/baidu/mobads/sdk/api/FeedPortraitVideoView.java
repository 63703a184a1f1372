// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import standin.ads.AdFill;

/** The draw ad's video view: it plays no video, so play() starts and at once completes. */
public class FeedPortraitVideoView extends FrameLayout {
    private IFeedPortraitListener listener;
    private boolean playing;

    public FeedPortraitVideoView(Context context) { super(context); }

    public void setUseDownloadFrame(boolean use) {}

    public void setShowProgress(boolean show) {}

    public void setProgressBackgroundColor(int color) {}

    public void setProgressBarColor(int color) {}

    public void setProgressHeightInDp(int dp) {}

    public void setVideoMute(boolean mute) {}

    public void setCanClickVideo(boolean canClick) {}

    public void setFeedPortraitListener(IFeedPortraitListener listener) { this.listener = listener; }

    public void setAdData(NativeResponse response) {
        if (getChildCount() == 0) addView(AdFill.creative(getContext()));
    }

    public void play() {
        if (playing) return;
        playing = true;
        AdFill.post(() -> {
            if (listener == null) return;
            listener.playRenderingStart();
            playing = false;
            listener.playCompletion();
        });
    }

    public void stop() { playing = false; }

    public boolean isPlaying() { return playing; }
}
