/*
 * Handles a bridge call that shows a toast described by JSON from the page, then replies with code
 * 200 and "success". A missing or unparseable config returns with no reply.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import com.google.gson.JsonParseException
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSToastBean
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getGson
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.common.util.Toaster
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun WebviewJSBindHelper.showToast(configJson: Any?, handler: CompletionHandler<String>?) {
    logWarn("js_bridge showToast $configJson, ${handler}", jsApi.getApiTag())
    if (configJson == null)
        return

    val bean = try {
        getGson().fromJson(configJson.toString(), JSToastBean::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: return

    val text = bean.text
    // A missing longDuration means a short toast.
    val longDuration = bean.longDuration ?: false

    // Only "bottom", "top" and "center" map to a Gravity constant; any other value, including
    // null, passes a null gravity to Toaster.
    val gravity = when (bean.gravity) {
        "bottom" -> Gravity.BOTTOM
        "top" -> Gravity.TOP
        "center" -> Gravity.CENTER
        else -> null
    }
    // yoffset is given in dp and converted to whole pixels; a null offset stays null.
    val yOffset = bean.yoffset?.dpToPxInt()
    Toaster.show(
        text,
        showLong = longDuration,
        gravity = gravity,
        yOffset = yOffset,
    )
    val data = JSBean(code = 200, data = "success")
    handler?.complete(data.toJsonString())
}
