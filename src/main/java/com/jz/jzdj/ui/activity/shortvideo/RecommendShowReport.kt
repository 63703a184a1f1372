/*
 * Fills show-event params, reading the current page source, theater id and current index from the
 * page when invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

/**
 * 上滑推荐弹窗中推荐剧的展示上报。
 */
class RecommendShowReport(
    private val activity: ShortVideoActivity2
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p: AnalyticsTracker.LogParams) {
        p.putAnyValue("action", "show")
        p.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // Throws if theaterDetail is null, so this must run only after the theater detail has
        // loaded.
        p.putAnyValue("page_args-theater_id", activity.theaterDetail!!.id)
        p.putAnyValue("element_type", "rec_theater")
        p.putAnyValue("element_id", activity.getCurrentIndex())
    }
}
