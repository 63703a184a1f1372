// Stand-in for the Pangle (CSJ) / GroMore ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads a channel written into the APK: this build carries none. */
public class HumeSDK {
    public static String getChannel(Context context) { return null; }
}
