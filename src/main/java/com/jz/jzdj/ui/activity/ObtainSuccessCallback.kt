package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * Success path without tracking: delegates straight to completeSuccess, sending no click event.
 */
internal class ObtainSuccessCallback(
    private val config: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        completeSuccess(config, handler, dialog)
    }
}
