// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;
import standin.ads.AdFill;

/** A splash ad: shown in its container, it counts down SHOW_MS and closes (close type 2). */
public class CSJSplashAd {
    public static final long SHOW_MS = 3000;
    private final StandInAd ad;
    private SplashAdListener listener;
    private boolean shown;

    CSJSplashAd(String codeId) { ad = new StandInAd(codeId); }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    /**
     * The download listener is dropped here, since this stub's ads never download an app.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {}

    /**
     * This stub always gives landing page, while Pangle reports the loaded ad's own interaction
     * type, such as download.
     */
    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }

    public void showSplashView(ViewGroup container) {
        if (shown) return;
        shown = true;
        android.view.View creative = AdFill.creative(container.getContext());
        creative.setOnClickListener(v -> { if (listener != null) listener.onSplashAdClick(this); });
        container.addView(creative);
        AdFill.post(() -> { if (listener != null) listener.onSplashAdShow(this); });
        AdFill.postDelayed(() -> { if (listener != null) listener.onSplashAdClose(this, 2); }, SHOW_MS);
    }
}
