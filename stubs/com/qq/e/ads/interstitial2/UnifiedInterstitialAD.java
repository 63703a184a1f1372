// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdFill;

/** An interstitial (or full-screen video) ad: shown, it is opened and exposed, its video runs to the end, then it closes. */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded, shown, destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub; the SDK applies it to the ad's video playback.
     */
    public void setVideoOption(VideoOption option) {}

    public void setMediaListener(UnifiedInterstitialMediaListener listener) { mediaListener = listener; }

    public void loadAD() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAD(AdError.noFill());
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() { loadAD(); }

    public boolean isValid() { return loaded && !shown && !destroyed; }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void show() { play(); }

    public void show(Activity activity) { play(); }

    public void showFullScreenAD(Activity activity) { play(); }

    private void play() {
        if (!isValid()) return;
        shown = true;
        // In this stub the whole show, through close, runs in one posted turn; in the SDK the
        // close waits for the user.
        AdFill.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void destroy() { destroyed = true; }
}
