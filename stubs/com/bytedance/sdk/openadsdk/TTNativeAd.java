// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.ads.AdFill;

/** A self-rendered image ad that opens a page: registered, it is shown; taps on click views are clicks. */
public class TTNativeAd {
    final StandInAd ad;
    private final Context context;
    private View adView;
    private MediationExpressRenderListener renderListener;
    private boolean destroyed;

    TTNativeAd(Context context, String codeId) {
        this.context = context;
        ad = new StandInAd(codeId);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() { return AdFill.TITLE; }

    public String getDescription() { return AdFill.DESCRIPTION; }

    public String getSource() { return AdFill.TITLE; }

    /**
     * Null and an empty list here, where a real ad gives its own icon and images.
     */
    public TTImage getIcon() { return null; }

    public List<TTImage> getImageList() { return new ArrayList<>(); }

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }

    public ComplianceInfo getComplianceInfo() { return null; }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }

    public void setDownloadListener(TTAppDownloadListener listener) {}

    public void setDislikeCallback(Context context, TTAdDislike.DislikeInteractionCallback callback) {}

    public void setExpressRenderListener(MediationExpressRenderListener listener) { renderListener = listener; }

    public View getAdView() {
        if (adView == null) adView = AdFill.creative(context);
        return adView;
    }

    /**
     * Reports a zero-size render and then a show at once through AdFill.post, where the real SDK
     * reports the measured size.
     */
    public void render() {
        View view = getAdView();
        AdFill.post(() -> {
            if (renderListener == null || destroyed) return;
            renderListener.onRenderSuccess(view, 0f, 0f, false);
            renderListener.onAdShow();
        });
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> dislikeViews, AdInteractionListener listener, MediationViewBinder binder) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        // The show is reported right after registering here, not when the ad becomes visible as in
        // the real SDK.
        AdFill.post(() -> { if (!destroyed) listener.onAdShow(this); });
    }

    public void destroy() { destroyed = true; }
}
