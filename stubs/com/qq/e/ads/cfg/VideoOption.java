// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.ads.cfg;

public class VideoOption {
    public final int autoPlayPolicy;
    public final boolean autoPlayMuted;
    public final boolean enableUserControl;

    private VideoOption(Builder b) {
        autoPlayPolicy = b.autoPlayPolicy;
        autoPlayMuted = b.autoPlayMuted;
        enableUserControl = b.enableUserControl;
    }

    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
    }

    public static class Builder {
        private int autoPlayPolicy;
        private boolean autoPlayMuted = true;
        private boolean enableUserControl;

        public Builder setAutoPlayPolicy(int policy) { autoPlayPolicy = policy; return this; }

        public Builder setAutoPlayMuted(boolean muted) { autoPlayMuted = muted; return this; }

        public Builder setEnableUserControl(boolean enable) { enableUserControl = enable; return this; }

        public VideoOption build() { return new VideoOption(this); }
    }
}
