// Stand-in for Alipay's account authorization (com.alipay.sdk), a sign-in service that can't be
// had here: it answers as when the user leaves without authorizing.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消授权");
        result.put("result", "");
        return result;
    }
}
