// Stand-in for the Baidu ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) {}

    public static void setPermissionAppList(boolean allow) {}

    public static void setPermissionLocation(boolean allow) {}

    public static void setPermissionStorage(boolean allow) {}
}
