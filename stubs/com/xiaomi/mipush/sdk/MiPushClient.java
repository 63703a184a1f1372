// Stand-in for the Xiaomi push SDK's client (com.xiaomi.mipush.sdk). Registering asks Xiaomi's
// push server, which can't be reached here, so no result comes back by itself;
// PushMessageReceiver's deliver methods bring what the server would send.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static String appId;
    private static String appKey;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
        Logger.log("registerPush appId=" + appId);
    }
}
