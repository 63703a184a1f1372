// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api;

/** What the app lets the SDK read; the stand-in reads nothing. */
public abstract class MobCustomController {
    public interface LocationProvider {
        double getLatitude();
        double getLongitude();
    }

    public boolean alist() { return false; }
    public boolean isCanUsePhoneState() { return false; }
    public String getDevImei() { return null; }
    public boolean isCanUseWifiState() { return false; }
    public String getMacAddress() { return null; }
    public boolean isCanUseWriteExternal() { return false; }
    public String getAndroidId() { return null; }
    public boolean isCanUseLocation() { return false; }
    public boolean isCanUseAndroidId() { return false; }
    public LocationProvider getLocation() { return null; }
}
