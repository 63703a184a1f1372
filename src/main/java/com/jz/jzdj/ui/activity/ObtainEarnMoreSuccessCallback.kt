package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal class ObtainEarnMoreSuccessCallback(
    private val config: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Tracks the earn-more click first, then completeSuccess handles the dialog and handler
        // with the same config.
        AnalyticsEvents.trackClick(
            "pop_newer_guide_click_earn_more",
            PageSourceTracker.getCurrentPageSource()
        )
        completeSuccess(config, handler, dialog)
    }
}
