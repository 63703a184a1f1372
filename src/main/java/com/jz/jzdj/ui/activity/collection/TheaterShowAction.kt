/*
 * Reports a show event for one theater card in the collection feed. It bundles the bean's
 * parent_id, the holder's 1-based position and the adapter's selected index. The class is a () ->
 * Unit, so it can be passed wherever a no-argument callback is expected, and invoke only forwards
 * to showTheaterFeed.
 */
package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

/**
 * 剧集曝光埋点
 */
class TheaterShowAction(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoCollectionListAdapter
) : () -> Unit {
    fun showTheaterFeed() {
        // The page source is read once for the event call and again inside the block for the page
        // key.
        AnalyticsEvents.reportShow(
            "theater_collection_feed-feed-theater-show",
            PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue(
                "theater_id",
                bean?.parent_id.toString()
            )
            // modelPosition is 0-based, so the first card reports 1. It is read when the block
            // runs, not when this object is built.
            putAnyValue(
                "position",
                holder.modelPosition + 1
            )
            putAnyValue(
                "action",
                "show"
            )
            putAnyValue(
                "page",
                PageSourceTracker.getCurrentPageSource()
            )
            // If no selectedIndexProvider is set, the safe call gives null, and the value logged
            // is the text "null".
            putAnyValue(
                "page_args-collection_id",
                adapter.selectedIndexProvider?.invoke().toString()
            )
            putAnyValue(
                "block",
                "feed"
            )
            putAnyValue(
                "element_type",
                "theater"
            )
            putAnyValue(
                "element_id",
                bean?.parent_id.toString()
            )
            // This is the same 1-based value as position, for example 5 for modelPosition 4.
            putAnyValue(
                "element_args-position",
                holder.modelPosition + 1
            )
        }
    }

    override fun invoke() {
        showTheaterFeed()
    }
}
