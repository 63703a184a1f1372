// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import standin.ads.AdFill;

/** A splash: its view starts showing once handed out and ends by itself after 3 s; a tap is a click. */
public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowStart();
        void onAdShowEnd();
        void onSkippedAd();
    }

    public int getECPM() { return AdFill.ECPM; }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = AdFill.creative(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        AdFill.post(() -> { if (listener != null) listener.onAdShowStart(); });
        AdFill.postDelayed(() -> { if (listener != null) listener.onAdShowEnd(); }, 3000);
        return view;
    }
}
