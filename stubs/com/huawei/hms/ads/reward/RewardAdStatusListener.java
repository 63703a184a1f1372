// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {}
    public void onRewardAdFailedToShow(int errorCode) {}
    public void onRewarded(Reward reward) {}
    public void onRewardAdClosed() {}
}
