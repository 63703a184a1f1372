/*
 * Registers as a one-shot activity stack listener: on either a push or a pop it first clears the
 * stack listener, then calls AppMarketPresenter.shouldShowAppMarket with fixed arguments.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.lib.common.ActivityMonitor

class AppMarketCallback : ActivityMonitor.ActivityStackListener {
        override fun onStackPop() {
            ActivityMonitor.clearStackListener()
            AppMarketPresenter.shouldShowAppMarket(2, 0)
        }

        override fun onStackPush() {
            ActivityMonitor.clearStackListener()
            AppMarketPresenter.shouldShowAppMarket(2, 0)
        }

    }
