/*
 * Handles a tap on the bottom rank entry: it routes to the all-rank-list page with isNeedToHot set
 * to 1 and entrance set to 4, then logs a click event tagged with the current page source.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal class RankBottomHotClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        RouterJump.getRouteURL(
            "/app/theater/allRankList",
            mapOf("isNeedToHot" to "1", "entrance" to "4")
        ).routerBy()
        // Logging runs after routing, so the page source is read once navigation has been
        // requested.
        AnalyticsEvents.trackClick(
            eventName = "page_rank_bottom_hot_click",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "bottom")
                putAnyValue("element_id", "rank")
            }
        )
    }
}
