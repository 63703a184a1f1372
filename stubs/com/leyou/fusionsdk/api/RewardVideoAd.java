// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.app.Activity;
import standin.ads.AdFill;

/** A reward video: shown, it plays to the end, grants the reward and closes. */
public class RewardVideoAd {
    private AdInteractionListener adInteractionListener;
    private boolean shown, destroyed;

    public interface AdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onVideoComplete();
        void onReward(String rewardType);
        void onAdClose();
    }

    public AdInteractionListener getAdInteractionListener() { return adInteractionListener; }

    public void setAdInteractionListener(AdInteractionListener listener) { adInteractionListener = listener; }

    public boolean isValid() { return !shown && !destroyed; }

    /** 1: opens a page. */
    public int getInteractionType() { return 1; }

    public int getEcpm() { return AdFill.ECPM; }

    /** The network the ad came from: 0, this SDK itself. */
    public int getUnionType() { return 0; }

    public void showAd(Activity activity) {
        if (!isValid()) return;
        shown = true;
        AdFill.post(() -> {
            AdInteractionListener l = adInteractionListener;
            if (l == null) return;
            l.onAdShow();
            l.onVideoComplete();
            l.onReward(null);
            l.onAdClose();
        });
    }

    public void destroy() { destroyed = true; }
}
