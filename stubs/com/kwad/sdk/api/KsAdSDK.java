// Stand-in for the Kuaishou ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    private static String appId;

    public static KsLoadManager getLoadManager() { return loadManager; }

    public static String getSDKVersion() { return "stand-in"; }

    /** Init keeps the app id of the config; it answers whether one was given. */
    public static boolean init(android.content.Context context, SdkConfig config) {
        appId = config == null ? null : config.appId;
        return appId != null && !appId.isEmpty();
    }
}
