package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal object SignInDialogReporter {

    // Parameters reported when the daily sign-in dialog is shown
    val reportShow: AnalyticsTracker.LogParams.() -> Unit = {
        putAnyValue("action", "show")
        putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        putAnyValue("element_type", "pop_daily_sign")
    }
}
