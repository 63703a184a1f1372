// Stand-in for the channel reader com.bytedance.hume: it reads a channel written into the APK's
// signing block; no such channel is written here, so it answers none and the app's own default
// channel applies.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
