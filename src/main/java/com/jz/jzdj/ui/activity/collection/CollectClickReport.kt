/*
 * Fills click analytics parameters for the add button of the collect-collection popup, tagging the
 * current page source and the activity's collection id.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

class CollectClickReport(private val activity: VideoCollectionDetailsActivity) {
    fun fillCollectClickReport(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("page_args-collection_id",activity.collectionId)
        params.putAnyValue("element_type", "collect_collection_pop_add")
    }
}
