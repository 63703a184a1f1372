/*
 * Fills log parameters for a customer service click, taking the page from the held MeFragment's
 * pageName() rather than from PageSourceTracker.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

/**
 * 客服点击事件上报
 */
internal class CustomerServiceClickReporter(private val fragment: MeFragment) :
    (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p1: AnalyticsTracker.LogParams) {
        p1.putAnyValue("action", "click")
        p1.putAnyValue("page", fragment.pageName()) // 当前页面名称
        p1.putAnyValue("element_type", "customer_service")
    }

}
