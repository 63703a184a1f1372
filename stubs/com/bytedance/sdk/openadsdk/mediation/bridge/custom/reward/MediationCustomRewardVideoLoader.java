// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation loads by the name its config gives
// (MediationCustomNetworks): the stand-in runs the networks' init and reward classes, and fills the
// other ad types from its own slots. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    private boolean rewarded;
    /** The mediation's ad that this loader's events go to, once it is shown. */
    private TTRewardVideoAd.RewardAdInteractionListener events;

    public abstract void showAd(Activity activity);

    /** The mediation shows the loaded ad: the network's events reach the app's listener. */
    public void showAd(Activity activity, TTRewardVideoAd.RewardAdInteractionListener listener) {
        events = listener;
        showAd(activity);
    }

    public void callRewardVideoAdShow() { if (events != null) events.onAdShow(); }

    public void callRewardVideoAdClick() { if (events != null) events.onAdVideoBarClick(); }

    public void callRewardVideoComplete() { if (events != null) events.onVideoComplete(); }

    public void callRewardVideoError() { if (events != null) events.onVideoError(); }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        rewarded = item != null && item.rewardVerify();
        if (events == null) return;
        events.onRewardVerify(rewarded, item == null ? 0 : (int) item.getAmount(), item == null ? null : item.getRewardName(), 0, null);
        events.onRewardArrived(rewarded, 0, new Bundle());
    }

    public void callRewardVideoAdClosed() { if (events != null) events.onAdClose(); }
}
