/*
 * Lets the web page switch the status and navigation bar colour mode of the Fragment or Activity
 * that hosts it. It always replies with code 200 and "success", even when data is null or nothing
 * changed.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jz.jzdj.app.ext.setStatusBarNavColorMode
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler
import org.json.JSONObject

suspend fun changeStatusBarStyle(
    data: Any?,
    callback: ResponseHandler<String>?,
    jsapi: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    logWarn(
        "js_bridge changeStatusBarStyle $data, $callback",
        jsapi.getApiTag()
    )
    if (data != null) {
        val json = JSONObject(data.toString())
        // A msg of "1" passes false and any other value passes true. A missing msg key makes
        // getString throw.
        val flag = json.getString("msg") != "1"
        val owner = helper.getLifecycleOwner()
        when (owner) {
            is Fragment -> owner.setStatusBarNavColorMode(flag)
            is Activity -> owner.setStatusBarNavColorMode(flag)
        }
    }
    callback?.complete(JSBean(code = 200, data = "success").toJsonString())
}
