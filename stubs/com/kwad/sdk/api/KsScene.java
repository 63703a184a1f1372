// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;
import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {
    public final long posId;
    public final int adNum;

    private KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) { this.posId = posId; }

        public Builder adNum(int adNum) { this.adNum = adNum; return this; }

        /**
         * This stub ignores the width and both kinds of extra data, which the real builder passes
         * on with the request.
         */
        public Builder width(int width) { return this; }

        public Builder setSplashExtraData(SplashAdExtraData data) { return this; }

        public Builder setNativeAdExtraData(NativeAdExtraData data) { return this; }

        public KsScene build() { return new KsScene(this); }
    }
}
