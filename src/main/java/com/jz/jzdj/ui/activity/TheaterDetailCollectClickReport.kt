/*
 * Fills the click-event parameters for the collect button: the current page source, the activity's
 * theater id under two keys, and element type collect.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

/**
 * 点击收藏上报
 * @param activity TheaterDetailActivity
 */
internal class TheaterDetailCollectClickReport(
    private val activity: TheaterDetailActivity,
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue(
            "page",
            PageSourceTracker.getCurrentPageSource()
        )
        params.putAnyValue("theater_id", activity.theaterId) // 当前剧集id
        params.putAnyValue("page_theater_id", activity.theaterId)
        params.putAnyValue("element_type", "collect") // 元素类型

    }
}
