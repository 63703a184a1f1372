// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import standin.ads.AdFill;

/** A splash ad: shown in its container, it is exposed and dismisses itself after SHOW_MS. */
public class SplashAd {
    public static final long SHOW_MS = 3000;
    private final String posId;
    private final SplashInteractionListener listener;
    private boolean loaded, shown, destroyed;

    public SplashAd(Context context, String posId, RequestParameters parameters, SplashInteractionListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** Set by the app; the stand-in has no download dialog. */
    public interface SplashAdDownloadDialogListener {}

    public void setDownloadDialogListener(SplashAdDownloadDialogListener listener) {}

    public void load() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onAdFailed("no fill");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() { return String.valueOf(AdFill.ECPM); }

    public void show(ViewGroup container) {
        if (!loaded || shown || destroyed) return;
        shown = true;
        container.addView(AdFill.creative(container.getContext()));
        AdFill.post(() -> {
            listener.onAdPresent();
            listener.onAdExposed();
        });
        AdFill.postDelayed(() -> { if (!destroyed) listener.onAdDismissed(); }, SHOW_MS);
    }

    public void destroy() { destroyed = true; }
}
