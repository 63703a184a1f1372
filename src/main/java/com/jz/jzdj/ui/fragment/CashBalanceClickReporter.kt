/*
 * Fills analytics log parameters for a cash balance click with only the click action and element
 * type.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 现金余额点击事件上报
 */
internal object CashBalanceClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("element_type", "cash_balance")
    }

}
