// Stand-in for the Honor push SDK's client (com.hihonor.push.sdk). Honor push needs the phone's
// Honor push service and Honor's server, neither of which is here: the phone is not supported and
// a token request fails. HonorMessageService.deliverMessage brings a message as the server would.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    /** The error when the phone has no Honor push service. */
    static final int ERROR_SERVICE_MISSING = -1;

    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitToken) {
        initialized = true;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(ERROR_SERVICE_MISSING, "Honor push service is not available");
    }
}
