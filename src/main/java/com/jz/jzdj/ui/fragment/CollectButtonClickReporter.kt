/*
 * Fills analytics log parameters for a collect button click, with the page taken from
 * PageSourceTracker at the moment the reporter runs.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 收藏按钮点击事件上报
 */
internal object CollectButtonClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        p1.putAnyValue("element_type", "collect_button")
    }

}
