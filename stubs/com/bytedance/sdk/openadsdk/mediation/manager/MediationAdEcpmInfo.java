// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The network and price an ad was shown with. */
public class MediationAdEcpmInfo {
    private final String ecpm, requestId, slotId, sdkName, customSdkName;

    /** customSdkName: the custom network that filled the ad, or null for one of the mediation's own. */
    public MediationAdEcpmInfo(String ecpm, String requestId, String slotId, String sdkName, String customSdkName) {
        this.ecpm = ecpm;
        this.requestId = requestId;
        this.slotId = slotId;
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
    }

    public String getEcpm() { return ecpm; }
    public String getRequestId() { return requestId; }
    public String getSlotId() { return slotId; }
    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
}
