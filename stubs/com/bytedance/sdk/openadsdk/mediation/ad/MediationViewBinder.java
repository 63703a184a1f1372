// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Which views of the app's ad layout show which part of a self-rendered ad. */
public class MediationViewBinder {
    public final int layoutId, titleId, sourceId, descriptionTextId, callToActionId, logoLayoutId, iconImageId, mediaViewId, mainImageId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        sourceId = b.sourceId;
        descriptionTextId = b.descriptionTextId;
        callToActionId = b.callToActionId;
        logoLayoutId = b.logoLayoutId;
        iconImageId = b.iconImageId;
        mediaViewId = b.mediaViewId;
        mainImageId = b.mainImageId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId, sourceId, descriptionTextId, callToActionId, logoLayoutId, iconImageId, mediaViewId, mainImageId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder titleId(int id) { titleId = id; return this; }
        public Builder sourceId(int id) { sourceId = id; return this; }
        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }
        public Builder callToActionId(int id) { callToActionId = id; return this; }
        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }
        public Builder iconImageId(int id) { iconImageId = id; return this; }
        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }
        public Builder mainImageId(int id) { mainImageId = id; return this; }
        public MediationViewBinder build() { return new MediationViewBinder(this); }
    }
}
