/*
 * Writes analytics parameters for a click on a theater's share button; it needs no fragment,
 * because the page comes from the global page-source tracker.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ShareClickLogger(
    private val theaterId: Int,
    private val theaterNumber: Int
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("theater_id", theaterId)
        params.putAnyValue("theater_number", theaterNumber)
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // The same theaterId serves as both theater_id and parent_element_id.
        params.putAnyValue("parent_element_id", theaterId)
        params.putAnyValue("element_id", "share")
        params.putAnyValue("element_args-theater_number", theaterNumber)
    }
}
