/*
 * Carries display-ready values and a click listener for one rank row, and builds an exposure
 * helper that reports a cover-show event tagged with the row's position and parentId.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.graphics.drawable.Drawable
import android.view.View

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

class RankListItemVm(
    val parentId: Int,
    val index: String,
    val icon: Drawable?,
    val cover: String,
    val title: String,
    val tags: List<String>,
    val description: String,
    val hot: String,
    val onClick: View.OnClickListener
) {
    val exposeHelper = ExposeEventHelper {
        AnalyticsEvents.trackShow(
            "page_real_time_hot_theater_cover_show",
            PageSourceTracker.getCurrentPageSource()
        ) {
            // index is the one-based position string built in RankListViewModel.toVm, so the top
            // row reports "1".
            putAnyValue("position", index)
            putAnyValue("theater_id", parentId)
        }
    }
}
