// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

import standin.ads.AdFill;

public class KsSplashScreenAd {
    public int getECPM() { return AdFill.ECPM; }
}
