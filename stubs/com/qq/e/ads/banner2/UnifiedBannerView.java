// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdFill;

/** A banner: loaded, it shows the creative and reports exposure once attached, and a tap as a click. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setRefresh(int seconds) {}

    public void loadAD() {
        AdFill.post(() -> {
            if (!AdFill.fills(posId)) {
                listener.onNoAD(AdError.noFill());
                return;
            }
            loaded = true;
            if (getChildCount() == 0) addView(AdFill.creative(getContext()));
            listener.onADReceive();
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) listener.onADExposure();
    }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void destroy() { removeAllViews(); }
}
