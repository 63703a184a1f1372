// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import android.app.Activity;
import standin.ads.AdFill;

/** A full-screen video: shown, it plays out, grants its reward and closes. */
public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onVideoPlayStart();
        void onVideoPlayEnd();
        void onRewardVerify();
        void onPageDismiss();
    }

    private RewardAdInteractionListener listener;

    public int getECPM() { return AdFill.ECPM; }

    public boolean isAdEnable() { return true; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void showRewardVideoAd(Activity activity, Object config) {
        AdFill.post(() -> { if (listener != null) listener.onVideoPlayStart(); });
        AdFill.postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        }, 1000);
    }
}
