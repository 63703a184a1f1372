// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

public interface IHotSplashListener {
    void onAdReady();
    void onAdShow(String info);
    void onAdClick();
    void onAdDismissed();
    void onAdFailed(int code, String msg);
}
