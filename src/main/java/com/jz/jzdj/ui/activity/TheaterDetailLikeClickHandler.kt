/*
 * On a tap on a recommended theater, records a click event with the current page source and the
 * clicked theater, then opens playback for its theater_parent_id.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

class TheaterDetailLikeClickHandler(private val activity: TheaterDetailActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<TheaterBean>()
        // The page source is read as an argument here, before routing starts the player.
        AnalyticsEvents.trackClick(
            "page_playlet_detail_click_theater_cover",
            PageSourceTracker
                .getCurrentPageSource(), TheaterDetailLikeClickReport(activity, model)
        )
        // A null title is passed as an empty string.
        ShortVideoActivity2.routeToPlayDetail(model.theater_parent_id, 20, model.title ?: "")
    }
}
