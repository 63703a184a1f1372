// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import standin.ads.AdFill;

/** A reward video: shown, it is exposed, plays to the end, verifies the reward and closes. */
public class RewardVideoAd {
    private final String posId;
    private final RewardVideoAdListener listener;
    private boolean loaded, shown;

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();
        void onAdFailed(String msg);
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdSkip(float playScale);
        void onRewardVerify(boolean verify);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
    }

    public void load() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onAdFailed("no fill");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() { return loaded && !shown; }

    public String getECPMLevel() { return String.valueOf(AdFill.ECPM); }

    /**
     * Nothing is shown in this stub: the four callbacks fire at once with a play scale of 1, while
     * Baidu's SDK first plays the video to the user.
     */
    public void show() {
        if (!isReady()) return;
        shown = true;
        AdFill.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
