/*
 * Fills analytics log parameters for a coin balance click with only the click action and element
 * type.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 金币余额点击事件上报
 */
internal object CoinBalanceClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("element_type", "coin_balance")
    }

}
