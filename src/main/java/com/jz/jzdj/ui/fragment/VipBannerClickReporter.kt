/*
 * Fills analytics log parameters for a VIP banner click, with the page taken from
 * PageSourceTracker at the moment the reporter runs.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 会员Banner点击事件上报
 */
internal object VipBannerClickReporter : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        p1.putAnyValue("element_type", "vip_banner")
    }

}
