// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();
    void onAdFailed(String msg);
    void onAdFailed(int code, String msg);
    void onAdClick(long position);
    void onVideoPlayStart();
    void onVideoPlayComplete();
    void onVideoPlayError(String msg);
    void onVideoPlayClose(long position);
    void onLandingPageOpen();
    void onLandingPageClose();
    void onReward(Object... args);
}
