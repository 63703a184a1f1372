// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {}
    public void onAdFailed(int errorCode) {}
    public void onAdOpened() {}
    public void onAdClosed() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
    public void onAdLeave() {}
}
