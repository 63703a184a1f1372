// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    private static Map<String, String> extraUserData;

    public static void setExtraUserData(Map<String, String> data) { extraUserData = data; }
}
