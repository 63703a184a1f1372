// Stand-in for the OPPO push SDK's HeytapPushManager (com.heytap.msp.push), whose registration is
// answered by OPPO's push server, which can't be reached here. This machine is no OPPO phone:
// isSupportPush answers false, and a registration gets no register id by itself (the services'
// static deliver methods bring what the server would).
package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static ICallBackResultService callback;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callBack) {
        callback = callBack;
    }

    /** What OPPO's server answers a registration: the code (0 is success) and the register id. */
    public static void deliverRegister(int code, String registerId) {
        if (callback != null) callback.onRegister(code, registerId);
    }
}
