/*
 * Failure callback for CoinNewUserDialog that delegates to completeNewUserFailure, which dismisses
 * the dialog and replies with code 400.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal class NewUserFailureCallback(private val handler: CompletionHandler<String>?) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        completeNewUserFailure(handler, dialog)
    }
}
