/*
 * Listens for the next activity stack change, pop or push alike, and handles both the same way: it
 * clears the stack listener from ActivityMonitor, then calls
 * AppMarketPresenter.shouldShowAppMarket(2, 0).
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ActivityMonitor

/**
 * 应用市场评分前后台进出栈监听
 */
class AppMarketStackListener : ActivityMonitor.ActivityStackListener {
    override fun onStackPop() {
        // The listener is cleared before the presenter call.
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }

    override fun onStackPush() {
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
