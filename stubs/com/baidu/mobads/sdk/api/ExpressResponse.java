// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import standin.ads.AdFill;

/** An express (SDK-rendered) feed ad: render() makes its view, reports it rendered, then exposed. */
public class ExpressResponse {
    private final Context context;
    private View view;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context) { this.context = context; }

    public interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String message, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose();
    }

    /** Set by the app; the stand-in has no privacy page to report on. */
    public interface AdPrivacyListener {}

    public void setInteractionListener(ExpressInteractionListener listener) { interactionListener = listener; }

    public void setAdDislikeListener(ExpressDislikeListener listener) {}

    public void setAdCloseListener(ExpressCloseListener listener) {}

    public void setAdPrivacyListener(AdPrivacyListener listener) {}

    public void render() {
        if (view == null) {
            view = AdFill.creative(context);
            view.setOnClickListener(v -> { if (interactionListener != null) interactionListener.onAdClick(); });
        }
        AdFill.post(() -> {
            if (interactionListener == null) return;
            interactionListener.onAdRenderSuccess(view, 0f, 0f);
            interactionListener.onAdExposed();
        });
    }

    public View getExpressAdView() { return view; }

    public int getAdActionType() { return 1; }

    public int getStyleType() { return 0; }

    public String getECPMLevel() { return String.valueOf(AdFill.ECPM); }
}
