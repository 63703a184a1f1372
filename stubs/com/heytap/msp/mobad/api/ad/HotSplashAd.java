// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import standin.ads.AdFill;

/** A splash ad, loaded as it is made: shown, it dismisses itself after SHOW_MS. */
public class HotSplashAd {
    public static final long SHOW_MS = 3000;
    private IHotSplashListener listener;
    private boolean ready;

    public HotSplashAd(Context context, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.listener = listener;
        AdFill.post(() -> {
            if (this.listener == null) return;
            if (!AdFill.fills(posId)) {
                this.listener.onAdFailed(MobAdManager.NO_FILL, "no fill");
                return;
            }
            ready = true;
            this.listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        if (!ready || listener == null) return;
        ready = false;
        AdFill.post(() -> { if (listener != null) listener.onAdShow(null); });
        AdFill.postDelayed(() -> { if (listener != null) listener.onAdDismissed(); }, SHOW_MS);
    }

    public int getECPM() { return AdFill.ECPM; }

    public void destroyAd() { listener = null; }
}
