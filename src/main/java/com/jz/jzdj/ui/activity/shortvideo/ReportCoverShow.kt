/*
 * Fills analytics parameters for a theater shown in the feed block. It identifies the theater by
 * the bean's parent_id and gives its place in the list from the holder's model position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ReportCoverShow(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "show")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("block", "feed")
        params.putAnyValue("element_type", "theater")
        // A null bean still logs element_id and theater_id, each as the text "null", because
        // toString() is called on the nullable result.
        params.putAnyValue("element_id", bean?.parent_id.toString())
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        // Reported as holder.modelPosition plus one, so 0 becomes 1.
        params.putAnyValue("position", holder.modelPosition + 1)
    }
}
