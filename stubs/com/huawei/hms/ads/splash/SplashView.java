// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.huawei.hms.ads.AdParam;
import standin.ads.AdFill;

/** A splash view: loaded, it shows the creative at once, and dismisses itself after SHOW_MS. */
public class SplashView extends FrameLayout {
    public static final long SHOW_MS = 3000;
    private SplashAdDisplayListener displayListener;

    public SplashView(Context context) { super(context); }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {}
        public void onAdFailedToLoad(int errorCode) {}
        public void onAdDismissed() {}
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
        setOnClickListener(v -> { if (displayListener != null) displayListener.onAdClick(); });
    }

    /**
     * Both setters here and below are empty in this stub, so no logo view appears and no audio
     * focus is set, unlike the Huawei SDK, which shows the logo with the splash.
     */
    public void setAudioFocusType(int type) {}

    public void setLogo(View logo) {}

    public void load(String slotId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdFill.post(() -> {
            if (!AdFill.fills(slotId)) {
                listener.onAdFailedToLoad(AdParam.NO_FILL);
                return;
            }
            addView(AdFill.creative(getContext()));
            listener.onAdLoaded();
            if (displayListener != null) displayListener.onAdShowed();
            AdFill.postDelayed(listener::onAdDismissed, SHOW_MS);
        });
    }
}
