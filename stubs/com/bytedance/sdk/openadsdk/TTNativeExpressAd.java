// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.Map;
import standin.ads.AdFill;

/** An express (SDK-rendered) ad: render() makes its view, reports it rendered, then shown; a tap is a click. */
public class TTNativeExpressAd {
    private final StandInAd ad;
    private final Context context;
    private View view;
    private AdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        ad = new StandInAd(codeId);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete();
        void onClickRetry();
    }

    public void setExpressInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    /**
     * Video, download and dislike listeners and the slide interval are ignored here, unlike the
     * real SDK.
     */
    public void setVideoAdListener(ExpressVideoAdListener listener) {}

    public void setDownloadListener(TTAppDownloadListener listener) {}

    public void setDislikeCallback(Context context, TTAdDislike.DislikeInteractionCallback callback) {}

    public void setSlideIntervalTime(int intervalMs) {}

    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE; }

    public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }

    public Map<String, Object> getMediaExtraInfo() { return ad.extraInfo(); }

    public MediationBaseManager getMediationManager() { return ad.manager(); }

    public View getExpressAdView() {
        if (view == null) {
            view = AdFill.creative(context);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, getInteractionType()); });
        }
        return view;
    }

    /**
     * Success with a width and height of 0, then a show, follow at once through AdFill.post, where
     * the real SDK renders the creative and reports its size.
     */
    public void render() {
        View v = getExpressAdView();
        AdFill.post(() -> {
            if (listener == null || destroyed) return;
            listener.onRenderSuccess(v, 0f, 0f);
            listener.onAdShow(v, getInteractionType());
        });
    }

    public void destroy() { destroyed = true; }
}
