/*
 * Fills the click-event parameters for a recommended theater: the current page source, this page's
 * theater id under two keys, element type theater, and the clicked theater's parent id under
 * click_theater_id and element_id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

/**
 * 这个剧推荐位点击上报
 * @param activity TheaterDetailActivity
 * @param bean TheaterBean
 */
internal class TheaterDetailLikeClickReport(private val activity: TheaterDetailActivity,
                                            private val bean: TheaterBean
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue(
            "page",
            PageSourceTracker.getCurrentPageSource()
        )
        // Here theater_id is the detail page's theater, while the show report uses it for the
        // recommended one.
        params.putAnyValue("theater_id", activity.theaterId) // 当前剧集id
        params.putAnyValue("page_theater_id", activity.theaterId)
        params.putAnyValue("element_type", "theater") // 元素类型
        params.putAnyValue("click_theater_id", bean.theater_parent_id)
        params.putAnyValue("element_id", bean.theater_parent_id) // 元素id
    }
}
