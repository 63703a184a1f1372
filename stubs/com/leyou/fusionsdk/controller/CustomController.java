// Stand-in for the Leyou fusion ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.leyou.fusionsdk.controller;

/** What the app lets the SDK read; the stand-in reads nothing. */
public abstract class CustomController {
    public boolean isCanUseLocation() { return false; }
    public FusionLocation getLocation() { return null; }
    public boolean isCanUsePhoneState() { return false; }
    public String getImei() { return null; }
    public boolean isCanUseAndroidId() { return false; }
    public boolean isCanUseWifiState() { return false; }
    public String getMacAddress() { return null; }
    public boolean isCanReadInstalledPackages() { return false; }
    public boolean isCanUseOaid() { return false; }
    public String getOaid() { return null; }
}
