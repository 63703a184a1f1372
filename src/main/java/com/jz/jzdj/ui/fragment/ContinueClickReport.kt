/*
 * Acts as a callback that fills an analytics LogParams for a continue-play click: invoke passes
 * the params to reportContinueClick, which copies fields of the fragment's currentBean into them.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 续接播放点击上报
 */
class ContinueClickReport(private val fragment: VideoFragment) :
    (AnalyticsTracker.LogParams) -> Unit {
    private fun reportContinueClick(reportClick: AnalyticsTracker.LogParams) {
        // With no currentBean, nothing is added and the params are left as passed in.
        fragment.currentBean?.let { bean ->
            reportClick.apply {
                putAnyValue("theater_id", bean.parent_id)
                putAnyValue("theater_number", bean.num)
                putAnyValue("action", "click")
                // The page source is read when the callback runs, not when this object is built.
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("parent_element_type", "theater")
                putAnyValue("parent_element_id", bean.parent_id)
                putAnyValue("element_id", "theater_end_continute_play")
                putAnyValue("parent_theater_number", bean.num)
            }
        }
    }

    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportContinueClick(reportClick)
    }

}
