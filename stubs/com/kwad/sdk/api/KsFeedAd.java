// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import standin.ads.AdFill;

/** An SDK-rendered ad: its view is shown once handed out; a tap on it is a click. */
public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
    }

    private AdInteractionListener listener;

    public int getECPM() { return AdFill.ECPM; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public View getFeedView(Context context) {
        View view = AdFill.creative(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        AdFill.post(() -> { if (listener != null) listener.onAdShow(); });
        return view;
    }
}
