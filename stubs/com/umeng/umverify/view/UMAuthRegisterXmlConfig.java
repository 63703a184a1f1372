// Stand-in for the one-key login SDK's registration of the app's own layout on the authorization
// page (com.umeng.umverify).
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    final int layoutId;
    final UMAbstractPnsViewDelegate delegate;

    UMAuthRegisterXmlConfig(Builder b) {
        layoutId = b.layoutId;
        delegate = b.delegate;
    }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(this);
        }
    }
}
