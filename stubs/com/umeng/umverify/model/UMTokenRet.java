// Stand-in for the one-key login SDK's result (com.umeng.umverify): the JSON the SDK hands its
// listeners, read back into code, message and token.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
            return ret;
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a token result: " + json, e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
