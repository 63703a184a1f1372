/*
 * Fills click-event params for closing the share popup, reporting the passed theater id and number
 * with the activity's tag as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker

internal class ShareCancelClickLogger(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", activity.tag)
        reportClick.putAnyValue("parent_element_type", "theater")
        reportClick.putAnyValue("parent_element_id", theaterId)
        reportClick.putAnyValue("element_type", "share_pop_close")
        reportClick.putAnyValue("element_arg-parent_theater_number", theaterNumber)
        // As in the share-platform loggers, the theater number is reported under three keys.
        reportClick.putAnyValue("theater_id", theaterId)
        reportClick.putAnyValue("theater_number", theaterNumber)
        reportClick.putAnyValue("parent_theater_number", theaterNumber)
    }
}
