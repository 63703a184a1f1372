/*
 * Fills the same danmu click log parameters as the non-V2 report. It adds the current page source
 * and the bean's parent_id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

internal class VideoRecommendAdapterDanmuReportV2(private val bean: RecommendVideoBean) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // parent_id links the event to the clicked item's theater.
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_id", "danmu_button")
    }
}
