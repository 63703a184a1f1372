// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setVideoConfiguration(VideoConfiguration configuration) { return this; }

        public NativeAdConfiguration build() { return new NativeAdConfiguration(); }
    }
}
