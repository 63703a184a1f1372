// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    /** The image mode of the stand-in ads: one large image. */
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int NO_FILL = 20001;
}
