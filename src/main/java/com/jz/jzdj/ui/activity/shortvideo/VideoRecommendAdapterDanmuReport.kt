/*
 * Fills the log parameters for the danmu button click. The values are fixed action, element and
 * parent type strings, plus the current page source and the bean's parent_id as the parent element
 * id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

internal class VideoRecommendAdapterDanmuReport(private val bean: RecommendVideoBean) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // parent_id is the only value taken from the clicked item.
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_id", "danmu_button")
    }
}
