/*
 * A stateless click listener that opens the all-rank-list route with isNeedToHot and entrance
 * parameters. It then logs the bottom hot click, with ReportRankClickCopy supplying the
 * parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

internal object RankClickCopy : (View) -> Unit {
    override fun invoke(it: View) {
        routerBy(
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf("isNeedToHot" to "1", "entrance" to "5")
            )
        )
        // This runs only after routerBy returns, so an exception thrown while routing would skip
        // the event.
        AnalyticsEvents.trackClick(
            "page_preferred_theater_bottom_hot_click",
            PageSourceTracker.getCurrentPageSource(),
            ReportRankClickCopy
        )
    }
}
