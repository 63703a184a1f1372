// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() { return loadManager; }
}
