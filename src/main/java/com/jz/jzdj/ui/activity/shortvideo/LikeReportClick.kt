/*
 * Fills analytics parameters for a click on the like button, including a status code derived from
 * the bean's current like flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

// 点击点赞按钮
internal class LikeReportClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean?.parent_id ?: 0)
        params.putAnyValue("element_id", "like")
        params.putAnyValue("theater_id", bean?.parent_id ?: 0)
        params.putAnyValue("theater_number", bean?.num ?: 0)
        // The status is 2 when is_like is true, and 1 when it is false or the bean is null.
        params.putAnyValue("status", if (bean?.is_like == true) 2 else 1)
    }
}
