/*
 * Second callback given to CoinRewardDialog: it dismisses the dialog, then answers the JS caller
 * with code 400.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal class CoinDialogFailureCallback(private val handler: CompletionHandler<String>?) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        // With a null handler nothing is sent, but the dialog is still dismissed.
        handler?.complete(JSBean(400, "success").toJsonString())
    }
}
