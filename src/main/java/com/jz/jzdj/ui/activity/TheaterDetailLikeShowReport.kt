/*
 * Fills the show-event parameters for a recommended theater: the page tag, element type theater,
 * and the recommended theater's parent id under both theater_id and element_id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

/**
 * 这个剧推荐位曝光上报
 * @param activity TheaterDetailActivity
 * @param bean TheaterBean
 */
internal class TheaterDetailLikeShowReport(private val activity: TheaterDetailActivity,
                                           private val bean: TheaterBean
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "show")
        // Unlike the click reports, page comes from activity.getTag(), and no page_theater_id is
        // sent.
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("element_type", "theater") // 元素类型
        params.putAnyValue("theater_id", bean.theater_parent_id)
        params.putAnyValue("element_id", bean.theater_parent_id) // 元素id
    }
}
