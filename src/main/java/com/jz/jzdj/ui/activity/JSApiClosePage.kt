/*
 * Replies success to JavaScript, then finishes the hosting activity.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.WebviewJSBindHelper.JSApi
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * 关闭页面 - 关闭当前页面,从jsbridge方式调用
 */
internal suspend fun WebviewJSBindHelper.closePage(
    api: JSApi,
    value: Any?,
    handler: CompletionHandler<String>?
) {
    logWarn("js_bridge closePage $value, $handler", api.getApiTag())
    // The reply is completed first, so it is sent even when context is null and nothing gets
    // finished.
    handler?.complete(
        JSBean(
            200,
            "success"
        ).toJsonString()
    )
    context?.finish()
}
