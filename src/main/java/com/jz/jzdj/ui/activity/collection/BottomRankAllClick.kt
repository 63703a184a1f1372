/*
 * Handles a tap on the bottom rank entry. It first requests navigation to the all rank list route,
 * then reports the bottom rank click with a BottomRankAllClickParams built from bean.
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
 * 底部榜单点击：跳转全部榜单页并上报点击事件
 * 事件: theater_collection_feed-bottom-rank-click
 */
internal class BottomRankAllClick(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Both route arguments are passed as strings, "1" and "6".
        RouterJump.getRouteURL(
            "/app/theater/allRankList",
            mapOf(
                "isNeedToHot" to "1",
                "entrance" to "6"
            )
        ).routerBy()

        // 底部榜单点击事件上报 (theater_collection_feed-bottom-rank-click)
        val params = BottomRankAllClickParams(bean)
        // The page source is read here, and read again inside the params when they are filled.
        AnalyticsEvents.trackClick(
            "theater_collection_feed-bottom-rank-click",
            PageSourceTracker.getCurrentPageSource(),
            params
        )
    }
}
