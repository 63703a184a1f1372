// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public class InformationController {
    public static class Builder {
        public Builder setUseAndroidId(boolean use) { return this; }

        public Builder setUseBluetooth(boolean use) { return this; }

        public Builder setUseWifi(boolean use) { return this; }

        public InformationController build() { return new InformationController(); }
    }
}
