/*
 * Fills analytics parameters for a click on the collect button; the bean's parent id is written as
 * both parent_element_id and theater_id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

// 点击收藏按钮
internal class CollectReportClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("parent_element_type", "theater")
        // Each bean-derived value falls back to 0 when the bean is null.
        params.putAnyValue("parent_element_id", bean?.parent_id ?: 0)
        params.putAnyValue("element_id", "collect")
        params.putAnyValue("theater_id", bean?.parent_id ?: 0)
        params.putAnyValue("theater_number", bean?.num ?: 0)
    }
}
