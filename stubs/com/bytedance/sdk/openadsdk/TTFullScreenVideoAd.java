// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;
import standin.ads.AdFill;

/** A full-screen video (also the new interstitial): shown, it plays to the end and closes. */
public class TTFullScreenVideoAd {
    private final StandInAd ad;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd(String codeId) { ad = new StandInAd(codeId); }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) {}

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        AdFill.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShow();
            l.onVideoComplete();
            l.onAdClose();
        });
    }
}
