/*
 * Shows the new-user welfare dialog through NewUserRedPacketDialog when that call decides it is
 * needed, and sends the outcome to JavaScript as a JSON-encoded JSBean. If the context is not a
 * FragmentActivity, it returns without ever completing the handler.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.WebviewJSBindHelper.JSApi
import com.jz.jzdj.ui.dialog.NewUserRedPacketDialog
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * 弹出新人福利弹窗,并回传弹窗结果
 */
internal suspend fun WebviewJSBindHelper.checkShowNewUserWelfareDialog(
    api: JSApi,
    jsJsonObj: Any?,
    handler: CompletionHandler<String>?
) {
    logWarn("js_bridge checkShowNewUserWelfareDialog $jsJsonObj, $handler", api.getApiTag())
    val act = context as? FragmentActivity ?: return
    val manager = act.supportFragmentManager ?: return
    val (isDialogShow, isReceived) = NewUserRedPacketDialog.showNewUserRedPacketDialogNecessary(manager, true)
    // Code 200 means the dialog was shown and 300 that it was not; the nullable received flag
    // becomes the content, so null yields "error".
    val code=if(isDialogShow) 200 else 300
    val content= when(isReceived){
        true->"success"
        false->"fail"
        null->"error"
    }
    handler?.complete(
        JSBean(code, content).toJsonString()
    )
}
