// Stand-in for Umeng's common SDK (com.umeng.commonsdk), an analytics service whose servers can't
// be reached here: it keeps what the app hands it and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;
    private static boolean policyGranted;

    /** Keeps the app key and channel that the app passes before the user's consent. */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /** Keeps the user's answer to the privacy policy. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
