// Stand-in for Umeng's analytics (com.umeng.analytics), a reporting service whose servers can't be
// reached here: events are logged and not sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.d("MobclickAgent", "onEvent " + eventId + " " + params);
    }
}
