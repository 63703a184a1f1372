// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import standin.ads.AdFill;

/** An interstitial: shown, it is shown and then closed. */
public class InterstitialAd {
    private final String posId;
    private IInterstitialAdListener listener;
    private boolean ready;

    public InterstitialAd(Activity activity, String posId) { this.posId = posId; }

    public void setAdListener(IInterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        AdFill.post(() -> {
            if (listener == null) return;
            if (!AdFill.fills(posId)) {
                listener.onAdFailed(MobAdManager.NO_FILL, "no fill");
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    /**
     * No ad view appears here: both callbacks run on one posted turn, while the SDK shows the ad
     * and calls onAdClose only once the user closes it.
     */
    public void showAd() {
        if (!ready || listener == null) return;
        ready = false;
        AdFill.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public int getECPM() { return AdFill.ECPM; }

    public void destroyAd() { listener = null; }
}
