package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * Same body as ObtainSuccessCallback: forwards to completeSuccess without tracking a click.
 */
internal class ObtainSuccessDefaultCallback(
    private val config: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        completeSuccess(config, handler, dialog)
    }
}
