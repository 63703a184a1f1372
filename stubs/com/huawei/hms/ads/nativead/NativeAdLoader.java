// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import standin.ads.AdFill;

/** Each ad loaded goes to the loaded listener, then onAdLoaded; no fill goes to onAdFailed. */
public class NativeAdLoader {
    private final Builder builder;

    private NativeAdLoader(Builder builder) { this.builder = builder; }

    /**
     * The ad parameters are ignored in this stub, and whether an ad fills is decided locally by
     * the slot id.
     */
    public void loadAds(AdParam param, int count) {
        AdFill.post(() -> {
            AdListener listener = builder.adListener != null ? builder.adListener : new AdListener();
            if (!AdFill.fills(builder.slotId)) {
                listener.onAdFailed(AdParam.NO_FILL);
                return;
            }
            for (int i = 0; i < Math.max(1, count); i++) {
                NativeAd ad = new NativeAd();
                ad.listener = new NativeAd.AdListener() {
                    @Override public void onImpression() { listener.onAdImpression(); }
                    @Override public void onClick() { listener.onAdClicked(); }
                };
                if (builder.loadedListener != null) builder.loadedListener.onNativeAdLoaded(ad);
            }
            listener.onAdLoaded();
        });
    }

    public static class Builder {
        private final String slotId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String slotId) { this.slotId = slotId; }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) { loadedListener = listener; return this; }

        public Builder setAdListener(AdListener listener) { adListener = listener; return this; }

        /**
         * The options are ignored in this stub, unlike the SDK, which applies them to the ads it
         * loads.
         */
        public Builder setNativeAdOptions(NativeAdConfiguration options) { return this; }

        public NativeAdLoader build() { return new NativeAdLoader(this); }
    }
}
