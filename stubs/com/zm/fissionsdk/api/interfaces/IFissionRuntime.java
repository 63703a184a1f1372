// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionRuntime {
    double getLatitude();
    double getLongitude();
    int getNetworkType();
    int getDeviceType();
    String getAndroidId();
    String getImei();
    String getMac();
    String getOAid();
    int getCarrier();
}
