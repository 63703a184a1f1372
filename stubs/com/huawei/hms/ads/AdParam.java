// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public class AdParam {
    public static final int NO_FILL = 204;

    public static class Builder {
        public AdParam build() { return new AdParam(); }
    }
}
