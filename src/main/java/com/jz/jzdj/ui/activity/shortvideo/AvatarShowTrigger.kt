/*
 * Logs the preferred-theater cover show event when called as a no-argument callback. It passes the
 * current page source and a ReportAvatarShow built from the same nullable bean and view holder.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker

internal class AvatarShowTrigger(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) :
    () -> Unit {
    override fun invoke() {
        AnalyticsEvents.trackShow(
            "page_preferred_theater_cover_show",
            PageSourceTracker.getCurrentPageSource(),
            ReportAvatarShow(bean, holder)
        )
    }
}
