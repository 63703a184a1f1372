// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

public class AppInfo {
    public String getAppName() { return null; }
    public String getVersionName() { return null; }
    public String getDeveloperName() { return null; }
    public String getPrivacyLink() { return null; }
    public String getPermissionUrl() { return null; }
    public String getAppDetailUrl() { return null; }
}
