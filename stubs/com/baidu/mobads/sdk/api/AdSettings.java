// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static void setNotificationIcon(int resId) {}

    public static void setNotificationChannel(String channel) {}

    public static String getSDKVersion() { return "stand-in"; }
}
