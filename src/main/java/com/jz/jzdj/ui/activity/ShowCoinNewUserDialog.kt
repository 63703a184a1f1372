/*
 * Handles a JS request for the new-user coin dialog: it parses the message into
 * JSCoinDialogConfigBean, replaces any dialog held in jsApi.dialog, and shows a new one whose
 * callbacks dismiss it and reply 200 or 400.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isResumed
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.getGson
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun WebviewJSBindHelper.showCoinNewUserDialog(msg: Any?, handler: CompletionHandler<String>?, jsApi: WebviewJSBindHelper.JSApi) {
    logWarn("js_bridge showObtainCoinDialog $msg, $handler", jsApi.logTag)
    // A null message, unparseable JSON or a null parse result all return without replying to the
    // handler.
    msg ?: return
    val bean = try {
        getGson().fromJson(msg.toString(), JSCoinDialogConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: return
    // The previous dialog is cleared before the activity checks, so it goes away even when no new
    // dialog is shown.
    jsApi.dialog?.takeIf { it.isShowing }?.dismiss()
    jsApi.dialog = null
    val activity = WebviewJSBindHelper.getActivityOf(this) as? BaseActivity<*, *> ?: return
    if (!activity.isResumed) return
    val newDialog = CoinNewUserDialog(
        activity,
        bean,
        NewUserSuccessCallback(handler),
        NewUserFailureCallback(handler)
    )
    jsApi.dialog = newDialog
    // Clears the slot on any dismissal while this dialog is still stored, including the callbacks' own dismiss.
    newDialog.setOnDismissListener {
        if (jsApi.dialog === newDialog) jsApi.dialog = null
    }
    newDialog.show()
}

/**
 * Dismisses before replying, and the reply's message field is left empty.
 */
internal fun completeNewUserSuccess(handler: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    handler?.complete(JSBean(200, "").toJsonString())
}

/**
 * Same order as the success path, but with code 400.
 */
internal fun completeNewUserFailure(handler: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    handler?.complete(JSBean(400, "").toJsonString())
}
