/*
 * Fills click-event params for the share button of a theater from the id and number passed in;
 * unlike the popup loggers, it reads the page from PageSourceTracker rather than an activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ShareClickLogger(
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("theater_id", theaterId)
        reportClick.putAnyValue("theater_number", theaterNumber)
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        reportClick.putAnyValue("parent_element_type", "theater")
        // The theater id doubles as the parent element id.
        reportClick.putAnyValue("parent_element_id", theaterId)
        reportClick.putAnyValue("element_id", "share")
        reportClick.putAnyValue("element_args-theater_number", theaterNumber)
    }
}
