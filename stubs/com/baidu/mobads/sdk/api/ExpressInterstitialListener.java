// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onADExposed();
    void onADExposureFailed();
    void onAdClick();
    void onAdClose();
    void onAdFailed(int code, String msg);
    void onNoAd(int code, String msg);
    void onLpClosed();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
}
