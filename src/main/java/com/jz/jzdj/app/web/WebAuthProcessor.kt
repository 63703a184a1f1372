/*
 * Handles an auth request from the web bridge. It parses the JSON message and picks a provider by
 * its "type" field. For "zhifubao" it runs Alipay auth in a coroutine and reports the result
 * through the handler.
 */
package com.jz.jzdj.app.web

import android.app.Activity
import json.jsonObject
import json.put
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class WebAuthProcessor {

    suspend fun alipayAuth(act: Activity, handler: CompletionHandler<String>?) {
        val authCode = AlipayUtil.alipayAuth(act)
        // An empty auth code counts as failure. A non-empty code goes back as {"authCode": code}
        // inside a success JSBean. With a null handler the result is dropped.
        if (authCode.isNotEmpty()) {
            handler?.complete(JSBean.success(jsonObject().apply { put("authCode", authCode) }))
        } else {
            handler?.complete(JSBean.fail())
        }
    }

    /**
     * auth pay授权
     */
    @Throws(JSONException::class)
    fun auth(act: Activity, msg: Any, handler: CompletionHandler<String>?) {
        // Invalid JSON throws JSONException here, before any coroutine starts. A missing "type"
        // gives an empty string, which matches no branch.
        val json = JSONObject(msg.toString())
        val type = json.optString("type")
        // A coroutine is launched because alipayAuth suspends, while auth is a plain function.
        autoCatchMainScope.launch {
            when (type) {
                "zhifubao" -> alipayAuth(act, handler)
                "weixin" -> {}
            }
        }
    }
}
