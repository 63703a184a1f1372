/*
 * Fills a click-event parameter set for the collect-collection element, taking the page from
 * PageSourceTracker and the id from the hosting activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class CollectClickLogger(
    private val activity: VideoCollectionDetailsActivity,
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // Read when invoked, so it reflects the activity's collection id at that moment.
        reportClick.putAnyValue("page_args-collection_id", activity.collectionId)
        reportClick.putAnyValue("element_type", "collect_collection")
    }
}
