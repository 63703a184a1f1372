// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disable) { disableShakeStatus = disable; }
}
