/*
 * Fills the feed description click parameters: action "click", the current page source, the
 * constant theater_describe for both element_id and element_type, and the theater's parent_id and
 * num.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 瀑布流剧集简介点击事件参数填充
 */
internal class FeedDescribeClickParams(
    private val bean: RecommendVideoBean?,
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    /**
     * bean is nullable. With no bean, theater_id and theater_number are sent as the text "null"
     * rather than left out.
     */
    override fun invoke(params: AnalyticsTracker.LogParams) {
        reportDescribeClick(params)
    }

    // 瀑布流剧集简介点击事件参数
    private fun reportDescribeClick(params: AnalyticsTracker.LogParams) {
        // action: 固定 "点击"
        params.putAnyValue("action", "click")
        // page: 当前页面标识
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // 瀑布流简介，常量
        params.putAnyValue("element_id", "theater_describe")
        // 瀑布流简介，常量
        params.putAnyValue("element_type", "theater_describe")
        // 剧集ID
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        // 剧集集数
        params.putAnyValue("theater_number", bean?.num.toString())
    }
}
