// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import standin.ads.AdFill;

/** A self-rendered ad: registered, it is shown; a tap on a click view is a click. */
public class KsNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
    }

    public int getECPM() { return AdFill.ECPM; }

    public String getAppName() { return AdFill.TITLE; }

    public String getAdDescription() { return AdFill.DESCRIPTION; }

    public String getActionDescription() { return AdFill.BUTTON_TEXT; }

    public String getAppIconUrl() { return null; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(x, this); });
        AdFill.post(() -> { if (listener != null) listener.onAdShow(this); });
    }
}
