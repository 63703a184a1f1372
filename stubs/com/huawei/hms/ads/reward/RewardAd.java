// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import com.huawei.hms.ads.AdParam;
import standin.ads.AdFill;

/** A reward video: shown, it opens, grants the reward and closes. */
public class RewardAd {
    private final String slotId;
    private boolean loaded, shown, destroyed;

    public RewardAd(Context context, String slotId) { this.slotId = slotId; }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdFill.post(() -> {
            if (destroyed) return;
            if (!AdFill.fills(slotId)) {
                listener.onRewardAdFailedToLoad(AdParam.NO_FILL);
                return;
            }
            loaded = true;
            listener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() { return loaded && !shown && !destroyed; }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!isLoaded()) {
            AdFill.post(() -> listener.onRewardAdFailedToShow(-1));
            return;
        }
        shown = true;
        // This stub shows nothing and fires opened, rewarded and closed back to back in one posted
        // task, while the Huawei SDK first plays the video in the given activity.
        AdFill.post(() -> {
            listener.onRewardAdOpened();
            listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }

    public void destroy() { destroyed = true; }
}
