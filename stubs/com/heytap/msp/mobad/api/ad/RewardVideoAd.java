// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import standin.ads.AdFill;

/** A reward video: shown, it plays to the end, grants the reward and closes. */
public class RewardVideoAd {
    private final String posId;
    private IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        AdFill.post(() -> {
            if (listener == null) return;
            if (!AdFill.fills(posId)) {
                listener.onAdFailed(MobAdManager.NO_FILL, "no fill");
                return;
            }
            ready = true;
            listener.onAdSuccess();
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready || listener == null) return;
        ready = false;
        AdFill.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(0L);
        });
    }

    public int getECPM() { return AdFill.ECPM; }

    public void destroyAd() { listener = null; }
}
