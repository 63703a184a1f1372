/*
 * Sends a show event for a theater cover in the rank feed. It is built with a video bean and its
 * view holder, then invoked with no arguments to log the theater id and list position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class RankCoverShowReporter(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : () -> Unit {
    override fun invoke() {
        // With a null bean, both id values are logged as the text "null". modelPosition is raised
        // by one, so the first item reports position 1.
        AnalyticsEvents.trackShow(
            eventName = "page_rank_theater_cover_show",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = {
                putAnyValue("action", "show")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "feed")
                putAnyValue("element_type", "theater")
                putAnyValue("element_id", bean?.parent_id.toString())
                putAnyValue("theater_id", bean?.parent_id.toString())
                putAnyValue("position", holder.modelPosition + 1)
            }
        )
    }
}
