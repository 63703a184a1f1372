/*
 * Handles a danmu button click on a recommend item. It passes the item's recommend video to the
 * adapter's titleClickListener, then logs a click event whose extra parameters come from
 * VideoRecommendAdapterDanmuReport.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class VideoRecommendAdapterDanmuClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no recommend video, it returns before both the listener call and the tracking.
        val bean = holder.getModel<PlayListItem>().recommendVideo ?: return
        adapter.titleClickListener?.invoke(bean)
        AnalyticsEvents.trackClick(
            "page_preferred_theater-danmu_button-click",
            PageSourceTracker.getCurrentPageSource(),
            VideoRecommendAdapterDanmuReport(bean)
        )
    }
}
