/*
 * Fills the click-event parameters for the continue button: the current page source, the
 * activity's theater id under both theater_id and page_theater_id, and element type continue.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

/**
 * 点击继续数据上报
 * @param activity TheaterDetailActivity
 */
internal class TheaterDetailContinueClickReport(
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
        // Only this element type differs from the collect report.
        params.putAnyValue("element_type", "continue") // 元素类型

    }
}
