// Stand-in for the one-key login SDK's registration of a view on the authorization page
// (com.umeng.umverify).
package com.umeng.umverify.view;

import android.view.View;
import com.umeng.umverify.listener.UMCustomInterface;

/**
 * UMVerifyHelper only stores these and never opens the page, so the view and callback go unused.
 */
public class UMAuthRegisterViewConfig {
    final View view;
    final int rootViewId;
    final UMCustomInterface customInterface;

    UMAuthRegisterViewConfig(Builder b) {
        view = b.view;
        rootViewId = b.rootViewId;
        customInterface = b.customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private UMCustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig(this);
        }
    }
}
