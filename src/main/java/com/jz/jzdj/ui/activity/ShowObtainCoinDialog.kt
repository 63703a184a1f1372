/*
 * Handles a bridge call in which the web page asks for a coin reward dialog. The JSON config is
 * parsed into JSCoinDialogConfigBean, and any dialog held in jsApi.dialog is dismissed. Then a
 * dialog picked by bean.type is shown on the host activity, but only if that activity is resumed.
 * Each dialog gets two callbacks: they dismiss it and answer the page through the handler, with
 * code 200 or 400 plus the type.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isResumed
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.ui.dialog.CoinBagDialog
import com.jz.jzdj.ui.dialog.CoinBoxDialog
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.getGson
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun WebviewJSBindHelper.showObtainCoinDialog(
    configJson: Any?,
    handler: CompletionHandler<String>?
) {
    logWarn("js_bridge showObtainCoinDialog $configJson, ${handler}", jsApi.getApiTag())

    // A null config, or JSON that Gson cannot parse, returns without calling the handler, so the
    // page gets no reply.
    if (configJson == null) return
    val bean = try {
        getGson().fromJson(configJson.toString(), JSCoinDialogConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: return

    // The earlier dialog is dismissed and dropped before the activity checks, so it goes away even
    // when no new dialog is shown.
    jsApi.dialog?.takeIf { it.isShowing }?.dismiss()
    jsApi.dialog = null

    // Only a resumed BaseActivity can host the dialog; otherwise the call ends with no reply.
    val activity = WebviewJSBindHelper.getActivityOf(this) as? BaseActivity<*, *> ?: return
    if (!activity.isResumed()) return

    // Dialog kind is chosen by the type sent from the page
    val dialog = when (bean.type) {
        // Types 0 and 1 build the same CoinNewUserDialog; an unknown type yields null, so nothing
        // is shown and the handler is not completed.
        0 -> {
            CoinNewUserDialog(
                activity,
                bean,
                { completeSuccess(bean, handler, it) },
                { completeFailure(bean, handler, it) }
            )
        }
        1 -> {
            CoinNewUserDialog(
                activity,
                bean,
                { completeSuccess(bean, handler, it) },
                { completeFailure(bean, handler, it) }
            )
        }
        2 -> {
            CoinBoxDialog(
                activity,
                bean,
                { completeSuccess(bean, handler, it) },
                { completeFailure(bean, handler, it) }
            )
        }
        3 -> {
            CoinBagDialog(
                activity,
                bean,
                { completeSuccess(bean, handler, it) },
                { completeFailure(bean, handler, it) }
            )
        }
        else -> null
    }
    if (dialog != null) {
        jsApi.dialog = dialog
        // This clears the shared reference on any dismiss while this dialog is still stored,
        // including the one in completeSuccess or completeFailure.
        dialog.setOnDismissListener {
            if (jsApi.dialog === dialog) jsApi.dialog = null
        }
        dialog.show()
    }
}

/**
 * Dismisses first, which fires the dismiss listener that clears jsApi.dialog, then replies with a
 * JSBean of code 200 and the dialog type, e.g. data 2 for a box dialog.
 */
internal fun completeSuccess(bean: JSCoinDialogConfigBean, handler: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    val data = JSBean(code = 200, data = bean.type)
    handler?.complete(data.toJsonString())
}

/**
 * Same order as completeSuccess, but the reply carries code 400.
 */
internal fun completeFailure(bean: JSCoinDialogConfigBean, handler: CompletionHandler<String>?, dialog: Dialog) {
    dialog.dismiss()
    val data = JSBean(code = 400, data = bean.type)
    handler?.complete(data.toJsonString())
}
