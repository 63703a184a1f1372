// Stand-in for the vivo push SDK's PushClient (com.vivo.push), whose registration is answered by
// vivo's push server, which can't be reached here. This machine is no vivo phone: isSupport
// answers false, and turning push on gets no register id by itself
// (OpenClientPushMessageReceiver.deliverRegId brings what the server would).
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
    }
}
