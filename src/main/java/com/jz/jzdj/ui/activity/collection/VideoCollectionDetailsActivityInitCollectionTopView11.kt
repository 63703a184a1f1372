/*
 * Fills the log parameters for a click on the view_rank element in the feed block and tags the
 * event with the activity's tag as the page.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker.LogParams

private class VideoCollectionDetailsActivityInitCollectionTopView11(
    private val activity: VideoCollectionDetailsActivity
) : Function1<LogParams, Unit> {
    override fun invoke(params: LogParams) {
        params.putAnyValue("element_id", "view_rank")
        params.putAnyValue("block", "feed")
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.tag)
    }

}
