/*
 * Handles the danmu button click the same way, with VideoRecommendAdapterDanmuReportV2 filling the
 * log parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class VideoRecommendAdapterDanmuClickV2(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no recommend video, neither the listener nor the tracking runs.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        adapter.titleClickListener?.invoke(bean)
        AnalyticsEvents.trackClick(
            "page_preferred_theater-danmu_button-click",
            PageSourceTracker.getCurrentPageSource(),
            VideoRecommendAdapterDanmuReportV2(bean)
        )
    }
}
