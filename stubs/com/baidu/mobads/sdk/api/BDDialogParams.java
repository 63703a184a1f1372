// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int type) { return this; }

        public Builder setDlDialogAnimStyle(int style) { return this; }

        public BDDialogParams build() { return new BDDialogParams(); }
    }
}
