/*
 * Fills click-event params for the view-all-theater element of a recommended video, using the
 * bean's parent_id and num and the activity's tag as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker

internal class LookClickLogger(
    private val bean: RecommendVideoBean,
    private val activity: VideoCollectionDetailsActivity,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("theater_id", bean.parent_id)
        reportClick.putAnyValue("theater_number", bean.num)
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", activity.tag)
        reportClick.putAnyValue("parent_element_type", "theater")
        reportClick.putAnyValue("element_id", "view_all_theater")
        // These two args repeat parent_id and num as strings under keys of their own.
        reportClick.putAnyValue("element_args—parent_theater_id", bean.parent_id.toString())
        reportClick.putAnyValue("element_args—parent_theater_number", bean.num.toString())
    }
}
