// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import standin.ads.AdFill;

/** An interstitial: shown, it is exposed and then closed. */
public class ExpressInterstitialAd {
    private final String posId;
    private ExpressInterstitialListener listener;
    private boolean loaded, shown, destroyed;

    public ExpressInterstitialAd(Context context, String posId) { this.posId = posId; }

    public interface InterstitialAdDownloadListener {
        void adDownloadWindowShow();
        void adDownloadWindowClose();
        void onADPrivacyClick();
        void onADFunctionClick();
        void onADPermissionShow();
        void onADPermissionClose();
    }

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void setDownloadListener(InterstitialAdDownloadListener listener) {}

    public void load() {
        AdFill.post(() -> {
            if (listener == null || destroyed) return;
            if (!AdFill.fills(posId)) {
                listener.onNoAd(BaiduNativeManager.NO_FILL, "no fill");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() { return String.valueOf(AdFill.ECPM); }

    public void show(Activity activity) { show(); }

    /**
     * Exposure is followed at once by close, with no user action; a repeat show does nothing, and
     * the activity and download listener are ignored.
     */
    public void show() {
        if (!loaded || shown || destroyed || listener == null) return;
        shown = true;
        AdFill.post(() -> {
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    public void destroy() { destroyed = true; }
}
