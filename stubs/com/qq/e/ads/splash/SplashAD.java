// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdFill;

/** A splash ad: shown in its container, it counts down SHOW_MS, then dismisses itself. */
public class SplashAD {
    public static final long SHOW_MS = 3000;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded, shown;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAD(AdError.noFill());
                return;
            }
            loaded = true;
            // This stub always sets the expiry thirty minutes from now; the SDK reports the ad's
            // own expiry.
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000L);
        });
    }

    public void fetchFullScreenAdOnly() { fetchAdOnly(); }

    public boolean isValid() { return loaded && !shown; }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void showAd(ViewGroup container) {
        if (!isValid()) return;
        shown = true;
        container.addView(AdFill.creative(container.getContext()));
        // This stub sends only two ticks, SHOW_MS and then 0; the SDK ticks through the countdown.
        AdFill.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(SHOW_MS);
        });
        AdFill.postDelayed(() -> {
            listener.onADTick(0);
            listener.onADDismissed();
        }, SHOW_MS);
    }

    public void showFullScreenAd(ViewGroup container) { showAd(container); }
}
