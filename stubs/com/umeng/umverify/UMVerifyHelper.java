// Stand-in for the one-key login SDK (com.umeng.umverify), a sign-in service that verifies the
// phone's number through its carrier. No carrier can verify a phone here, so every check and token
// request fails as the SDK reports a carrier it cannot identify, and the app falls back to its
// code login. The page settings the app makes are kept; the authorization page never opens.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** The answer when no carrier can verify the phone. */
    static final String CODE_CARRIER_UNKNOWN = "600009";

    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private final Map<String, UMAuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String authSdkInfo;
    private boolean loggerEnabled;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    /** Checks whether the carrier can verify this phone: here it never can. */
    public void checkEnvAvailable(int type) {
        failToken(authListener);
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        failToken(authListener);
    }

    public void accelerateLoginPage(int timeoutMillis, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        final String result = failure();
        main.post(() -> {
            if (preLoginListener != null) preLoginListener.onTokenFailed("", result);
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    private void failToken(UMTokenResultListener listener) {
        final String result = failure();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(result);
        });
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", CODE_CARRIER_UNKNOWN).put("msg", "无法判断运营商").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
