/*
 * Builds the same params as the show report, with action slide_up and an extra is_auto value of 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 上滑推荐弹窗中推荐剧的自动上滑上报。
 */
class RecommendSlideReport(
    private val activity: ShortVideoActivity2
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p: AnalyticsTracker.LogParams) {
        p.putAnyValue("action", "slide_up")
        p.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // This assertion throws on a null theaterDetail before the later params are added.
        p.putAnyValue("page_args-theater_id", activity.theaterDetail!!.id)
        p.putAnyValue("element_type", "rec_theater")
        p.putAnyValue("element_id", activity.getCurrentIndex())
        p.putAnyValue("element_args-is_auto", 1)
    }
}
