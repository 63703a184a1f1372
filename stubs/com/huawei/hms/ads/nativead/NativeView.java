// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import standin.ads.AdFill;

/** The frame a self-rendered ad is bound to: set, the ad is exposed; a tap on it is a click. */
public class NativeView extends FrameLayout {
    private MediaView mediaView;
    private NativeAd ad;

    public NativeView(Context context) {
        super(context);
        setOnClickListener(v -> { if (ad != null && ad.listener != null) ad.listener.onClick(); });
    }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { mediaView = view; }

    public void setNativeAd(NativeAd nativeAd) {
        ad = nativeAd;
        AdFill.post(() -> { if (ad != null && ad.listener != null) ad.listener.onImpression(); });
    }

    public void register(View view) {}

    public void unregister(View view) {}
}
