// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the base
// of a custom network adapter, which the mediation would load by the name its console gives; the
// stand-in mediation fills from its own slots and loads no custom adapter. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    private boolean rewarded;

    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {}

    public void callRewardVideoAdClick() {}

    public void callRewardVideoComplete() {}

    public void callRewardVideoError() {}

    public void callRewardVideoRewardVerify(MediationRewardItem item) { rewarded = item != null && item.rewardVerify(); }

    public void callRewardVideoAdClosed() {}
}
