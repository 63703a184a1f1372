// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import android.app.Activity;
import standin.ads.AdFill;

/** A full-screen video: shown, it plays out and closes. */
public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onVideoPlayStart();
        void onVideoPlayEnd();
        void onPageDismiss();
    }

    private FullScreenVideoAdInteractionListener listener;

    public int getECPM() { return AdFill.ECPM; }

    public boolean isAdEnable() { return true; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void showFullScreenVideoAd(Activity activity, Object config) {
        AdFill.post(() -> { if (listener != null) listener.onVideoPlayStart(); });
        AdFill.postDelayed(() -> {
            if (listener == null) return;
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }, 1000);
    }
}
