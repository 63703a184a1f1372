// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdExposed();
    void onAdDismissed();
    void onAdClick();
    void onAdSkip();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
