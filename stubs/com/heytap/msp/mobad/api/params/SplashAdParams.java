// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.params;

import android.view.View;

public class SplashAdParams {
    public static class Builder {
        public Builder setFetchTimeout(long timeoutMs) { return this; }

        public Builder setTitle(String title) { return this; }

        public Builder setBottomArea(View view) { return this; }

        public SplashAdParams build() { return new SplashAdParams(); }
    }
}
