// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.custom;

/** A custom network's slot, as the mediation console gives it. */
public class MediationCustomServiceConfig {
    /** Read by callers both as this field and through the getter. */
    public final String aDNNetworkSlotId;

    public MediationCustomServiceConfig(String slotId) { aDNNetworkSlotId = slotId; }

    public String getADNNetworkSlotId() { return aDNNetworkSlotId; }
}
