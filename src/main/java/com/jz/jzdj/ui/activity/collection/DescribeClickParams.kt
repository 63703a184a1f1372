/*
 * Fills the parameters for a click on a feed item's description: fixed element_id and element_type
 * "theater_describe", plus the theater's parent_id and num.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 根据提供的数据，填充描述点击事件参数
 */
internal class DescribeClickParams(
    private val bean: RecommendVideoBean?,
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    /**
     * A null bean still yields a report, with theater_id and theater_number both written as
     * "null".
     */
    override fun invoke(params: AnalyticsTracker.LogParams) {
        // The page key is read from PageSourceTracker at fill time.
        reportDescribeClick(params)
    }

    // 剧集简介点击事件参数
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
