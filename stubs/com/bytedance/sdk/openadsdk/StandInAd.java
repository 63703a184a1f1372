// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import standin.ads.AdFill;

/** What every stand-in ad of this SDK carries: its slot, a request id and its price. */
class StandInAd {
    final String codeId;
    final String requestId = UUID.randomUUID().toString();
    /** The mediation's custom network that filled the ad, or null. */
    String customSdkName;

    StandInAd(String codeId) { this.codeId = codeId; }

    Map<String, Object> extraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", requestId);
        extra.put("price", String.valueOf(AdFill.ECPM));
        return extra;
    }

    MediationBaseManager manager() {
        return new MediationBaseManager(new MediationAdEcpmInfo(String.valueOf(AdFill.ECPM), requestId, codeId, "pangle",
                customSdkName));
    }
}
