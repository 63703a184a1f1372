/*
 * Answers a bridge request for an A/B test group. The request value is parsed as JSON, its ABKey
 * is looked up through ABTestPresenter, and the handler gets a success payload with the group, or
 * a failure when no group is found.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import json.jsonObject
import json.put
import org.json.JSONObject

internal fun getABTestResult(value: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi) {
    logWarn(
        "--==-=- js_bridge getABTestResult ${value.toString()}, ${handler.toString()}",
        api.getApiTag()
    )
    val group = if (value != null) {
        val obj = JSONObject(value.toString())
        // getString needs an ABKey field, and a blank key is turned into null so that no lookup is
        // made.
        val abKey = obj.getString("ABKey").takeUnless { it.isBlank() }
        if (abKey != null) {
            ABTestPresenter.getGroup(abKey)
        } else {
            ""
        }
    } else {
        ""
    }
    // An empty group covers a null value, a blank key and an empty lookup result, and each of
    // these is reported as a failure.
    if (group.isNotEmpty()) {
        if (handler != null) {
            val json = jsonObject()
            json.put("group", group)
            handler.complete(JSBean.success(json))
        }
    } else {
        if (handler != null) {
            handler.complete(JSBean.fail())
        }
    }
}
