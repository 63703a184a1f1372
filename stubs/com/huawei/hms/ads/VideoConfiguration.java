// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        public Builder setStartMuted(boolean muted) { return this; }

        public Builder setAutoPlayNetwork(int network) { return this; }

        public VideoConfiguration build() { return new VideoConfiguration(); }
    }
}
