package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * This failure path sends no click event; it only delegates to completeFailure.
 */
internal class ObtainEarnMoreFailureCallback(
    private val config: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        completeFailure(config, handler, dialog)
    }
}
