// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED }
}
