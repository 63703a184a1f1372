/*
 * Adds widget-install report fields to an analytics log entry, with invoke delegating to
 * addWidgetInstallParams.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker

class WidgetInstallParams(private val widgetInstallInfo: String) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        addWidgetInstallParams(params)
    }

    fun addWidgetInstallParams(reportAction: AnalyticsTracker.LogParams) {
        // action and block are fixed, so only widget_install_info differs between instances and is
        // passed through unchanged.
        reportAction.putAnyValue("action", "action")
        reportAction.putAnyValue("block", "pub_widget")
        reportAction.putAnyValue("widget_install_info", widgetInstallInfo)
    }
}
