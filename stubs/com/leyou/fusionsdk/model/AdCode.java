// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.model;

public class AdCode {
    public final String codeId;
    public final int adCount;

    private AdCode(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setAdCount(int count) { adCount = count; return this; }

        /**
         * This stub ignores the sizes, the orientation and ext, which the real SDK sends with the
         * request.
         */
        public Builder setImgAcceptedSize(int width, int height) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setExt(String ext) { return this; }

        public AdCode build() { return new AdCode(this); }
    }
}
