/*
 * A stack push and a stack pop trigger the same two calls, in this order:
 * ActivityMonitor.clearStackListener(), then AppMarketPresenter.shouldShowAppMarket(2, 0).
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ActivityMonitor

class VideoCollectionDetailsActivityAppMarketListener : ActivityMonitor.ActivityStackListener {
    override fun onStackPop() {
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
    override fun onStackPush() {
        ActivityMonitor.clearStackListener()
        AppMarketPresenter.shouldShowAppMarket(2, 0)
    }
}
