// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

/** What the app lets the SDK read; the stand-in reads nothing. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() { return false; }
    public TTLocation getTTLocation() { return null; }
    public boolean isCanUsePhoneState() { return false; }
    public String getDevImei() { return null; }
    public boolean isCanUseWifiState() { return false; }
    public boolean isCanUseWriteExternal() { return false; }
    public String getDevOaid() { return null; }
    public boolean alist() { return false; }
    public boolean isCanUseAndroidId() { return false; }
    public String getAndroidId() { return null; }
    public boolean isCanUsePermissionRecordAudio() { return false; }
}
