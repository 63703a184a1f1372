// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onAdFailed(String msg);
    void onAdFailed(int code, String msg);
}
