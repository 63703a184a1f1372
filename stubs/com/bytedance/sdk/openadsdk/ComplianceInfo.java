// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** A download ad's app details; the stand-in ads are no downloads. */
public class ComplianceInfo {
    public String getAppName() { return null; }
    public String getAppVersion() { return null; }
    public String getDeveloperName() { return null; }
    public String getPrivacyUrl() { return null; }
    public String getPermissionUrl() { return null; }
    public String getFunctionDescUrl() { return null; }
    public Map<String, String> getPermissionsMap() { return null; }
}
