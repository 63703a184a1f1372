// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    public static class Builder {
        public Builder setWidthInDp(int width) { return this; }

        public Builder setHeightInDp(int height) { return this; }

        public NativeAdSize build() { return new NativeAdSize(); }
    }
}
