// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.api;

import android.content.Context;
import android.view.View;
import standin.ads.AdFill;

/** An express draw ad: render() makes its view, reports it rendered, then shown; a tap is a click. */
public class DrawAd {
    private final Context context;
    private View adView;
    private AdInteractionListener adInteractionListener;
    private VideoListener videoListener;
    private RenderListener renderListener;
    private boolean destroyed;

    DrawAd(Context context) { this.context = context; }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
    }

    public interface RenderListener {
        void onRenderSuccess(View view, float width, float height);
        void onRenderFail(View view, int code, String message);
    }

    public interface VideoListener {
        void onVideoLoad();
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onVideoAdComplete();
        void onVideoProgressUpdate(long current, long duration);
        void onVideoError(int code, String message);
    }

    public AdInteractionListener getAdInteractionListener() { return adInteractionListener; }

    public void setAdInteractionListener(AdInteractionListener listener) { adInteractionListener = listener; }

    public VideoListener getVideoListener() { return videoListener; }

    public void setVideoListener(VideoListener listener) { videoListener = listener; }

    public void setRenderListener(RenderListener listener) { renderListener = listener; }

    public View getAdView() {
        if (adView == null) {
            adView = AdFill.creative(context);
            adView.setOnClickListener(v -> { if (adInteractionListener != null) adInteractionListener.onAdClicked(); });
        }
        return adView;
    }

    public void render() {
        View view = getAdView();
        AdFill.post(() -> {
            if (destroyed) return;
            // The size reported here is always 0 by 0, where the real SDK reports the rendered
            // view's size. The video listener is kept but never called.
            if (renderListener != null) renderListener.onRenderSuccess(view, 0f, 0f);
            if (adInteractionListener != null) adInteractionListener.onAdShow();
        });
    }

    public boolean isValid() { return !destroyed; }

    /** 1: opens a page. */
    public int getInteractionType() { return 1; }

    public int getEcpm() { return AdFill.ECPM; }

    public void destroy() { destroyed = true; }
}
