/*
 * Fills analytics log parameters for a welfare banner click with only the action and element type,
 * and no page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 福利bannerClick上报
 */
internal object WelfareBannerClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("element_type", "go_wearfare_banner")
    }

}
