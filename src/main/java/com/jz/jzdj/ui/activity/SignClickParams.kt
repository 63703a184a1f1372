/*
 * Fills the click entry for confirming the daily sign-in pop-up, reading the current page source
 * on each invocation.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

// 内联Lambda提取类
internal object SignClickParams : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(report: AnalyticsTracker.LogParams) {
        report.putAnyValue("action", "click")
        report.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        report.putAnyValue("element_type", "pop_daily_sign_confirm")
    }
}
