// Stand-in for the MSA OAID SDK (com.bun.miitmdid): no device here offers an OAID, so the SDK
// answers as it does on an unsupported device and never calls onSupport.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

public class MdidSdkHelper {
    /** InitSdk's answer on a device that has no OAID service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static String cert;

    /** Keeps the app's certificate; an empty one is refused. */
    public static boolean InitCert(Context context, String certPem) {
        if (certPem == null || certPem.trim().isEmpty()) return false;
        cert = certPem;
        return true;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    /** With no OAID service there is nothing to grant: the request is denied. */
    public static void requestOAIDPermission(Context context, IPermissionCallbackListener callback) {
        callback.onDenied(java.util.Collections.<String>emptyList());
    }
}
