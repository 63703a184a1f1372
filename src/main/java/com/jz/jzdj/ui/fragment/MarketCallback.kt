/*
 * One-shot activity stack listener: whichever comes first, a push or a pop, it unregisters itself
 * from ActivityMonitor and then asks AppMarketPresenter.shouldShowAppMarket(2, 0).
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ActivityMonitor

class MarketCallback : ActivityMonitor.ActivityStackListener {
    override fun onStackPop() {
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }

    override fun onStackPush() {
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
