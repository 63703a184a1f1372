/*
 * Adds only an entrance value of 4 to the log parameters, with no action, page or element type.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 入口点击事件上报
 */
internal object EntranceClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("entrance", 4)
    }

}
