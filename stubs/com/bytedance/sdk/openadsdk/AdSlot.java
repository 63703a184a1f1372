// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final Builder b;

    private AdSlot(Builder b) { this.b = b; }

    public String getCodeId() { return b.codeId; }

    public int getAdCount() { return b.adCount; }

    public int getImgAcceptedWidth() { return b.imgWidth; }

    public int getImgAcceptedHeight() { return b.imgHeight; }

    public static class Builder {
        private String codeId;
        private int adCount = 1, imgWidth, imgHeight;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setAdCount(int count) { adCount = count; return this; }
        public Builder setImageAcceptedSize(int width, int height) { imgWidth = width; imgHeight = height; return this; }
        /**
         * These four setters drop their arguments in this stub, while Pangle's builder keeps them
         * on the AdSlot it builds for the request.
         */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
