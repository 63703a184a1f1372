/*
 * Opens the all rank list route with isNeedToHot "1" and entrance "6", then tracks the bottom rank
 * click using BottomRankClickParams.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlin.jvm.internal.Lambda

/**
 * 底部榜点击上报
 */
internal class BottomRankClick(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * The View argument is unused. bean is handed to BottomRankClickParams, which also accepts
     * null.
     */
    override fun invoke(it: View) {
        // Navigation is requested before the event is tracked.
        RouterJump.getRouteURL(
            "/app/theater/allRankList",
            mapOf(
                "isNeedToHot" to "1",
                "entrance" to "6"
            )
        ).routerBy()
        // theater_collection_feed-bottom-rank-click
        AnalyticsEvents.trackClick(
            "theater_collection_feed-bottom-rank-click",
            PageSourceTracker.getCurrentPageSource(),
            BottomRankClickParams(bean)
        )
    }
}
