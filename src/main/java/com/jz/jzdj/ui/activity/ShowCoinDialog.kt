/*
 * Shows a CoinRewardDialog for JS reward data, wiring both callbacks to the same handler so that
 * either outcome answers the same bridge call.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.isResumed
import com.jz.jzdj.data.response.JSRewardBean
import com.jz.jzdj.ui.dialog.CoinRewardDialog
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun WebviewJSBindHelper.showCoinDialog(
    data: JSRewardBean,
    handler: CompletionHandler<String>?
) {
    // Returns without completing the handler when the host is not a BaseActivity.
    val activity = WebviewJSBindHelper.getActivityOf(this) as? BaseActivity<*, *> ?: return
    // A paused activity also gets no dialog and no reply.
    if (!activity.isResumed) return
    CoinRewardDialog(
        activity,
        data.data,
        CoinDialogSuccessCallback(handler),
        CoinDialogFailureCallback(handler)
    ).show()
}
