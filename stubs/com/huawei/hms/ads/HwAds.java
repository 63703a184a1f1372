// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static InformationController infoController;

    public static void init(Context context) {}

    public static void setInfoController(InformationController controller) { infoController = controller; }

    public static String getSDKVersion() { return "stand-in"; }
}
