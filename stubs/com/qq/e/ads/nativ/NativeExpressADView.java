// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;
import standin.ads.AdFill;

/** An express ad: render() fills it with the creative; it reports exposure once attached, and a tap as a click. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public void render() {
        if (getChildCount() == 0) addView(AdFill.creative(getContext()));
        AdFill.post(() -> listener.onRenderSuccess(this));
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) listener.onADExposure(this);
    }

    public void setMediaListener(NativeExpressMediaListener listener) { mediaListener = listener; }

    public boolean isValid() { return !destroyed; }

    public int getECPM() { return AdFill.ECPM; }

    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
