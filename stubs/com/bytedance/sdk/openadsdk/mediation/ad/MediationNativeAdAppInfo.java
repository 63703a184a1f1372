// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public class MediationNativeAdAppInfo {
    private String appName, authorName, permissionsUrl, privacyAgreement, versionName;
    private long packageSizeBytes;
    private Map<String, String> permissionsMap;
    private Map<String, Object> appInfoExtra;

    public String getAppName() { return appName; }
    public void setAppName(String v) { appName = v; }
    public String getAuthorName() { return authorName; }
    public void setAuthorName(String v) { authorName = v; }
    public String getPermissionsUrl() { return permissionsUrl; }
    public void setPermissionsUrl(String v) { permissionsUrl = v; }
    public String getPrivacyAgreement() { return privacyAgreement; }
    public void setPrivacyAgreement(String v) { privacyAgreement = v; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String v) { versionName = v; }
    public long getPackageSizeBytes() { return packageSizeBytes; }
    public void setPackageSizeBytes(long v) { packageSizeBytes = v; }
    public Map<String, String> getPermissionsMap() { return permissionsMap; }
    public void setPermissionsMap(Map<String, String> v) { permissionsMap = v; }
    public Map<String, Object> getAppInfoExtra() { return appInfoExtra; }
    public void setAppInfoExtra(Map<String, Object> v) { appInfoExtra = v; }
}
