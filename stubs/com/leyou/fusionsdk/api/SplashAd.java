// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.view.ViewGroup;
import standin.ads.AdFill;

/** A splash ad: shown in its container, it is exposed and closes itself after SHOW_MS. */
public class SplashAd {
    public static final long SHOW_MS = 3000;
    private AdInteractionListener adInteractionListener;
    private boolean shown, destroyed;

    public interface AdInteractionListener {
        void onAdShow();
        void onAdExposure();
        void onAdClicked();
        void onAdClose();
    }

    public AdInteractionListener getAdInteractionListener() { return adInteractionListener; }

    public void setAdInteractionListener(AdInteractionListener listener) { adInteractionListener = listener; }

    public boolean isValid() { return !shown && !destroyed; }

    /** 1: opens a page. */
    public int getInteractionType() { return 1; }

    public int getEcpm() { return AdFill.ECPM; }

    /** The network the ad came from: 0, this SDK itself. */
    public int getUnionType() { return 0; }

    public void showAd(ViewGroup container) {
        if (!isValid()) return;
        shown = true;
        container.addView(AdFill.creative(container.getContext()));
        AdFill.post(() -> {
            if (adInteractionListener == null) return;
            adInteractionListener.onAdShow();
            adInteractionListener.onAdExposure();
        });
        AdFill.postDelayed(() -> { if (adInteractionListener != null && !destroyed) adInteractionListener.onAdClose(); }, SHOW_MS);
    }

    public void destroy() { destroyed = true; }
}
