/*
 * Reports a tap on the feed book operation slot under
 * theater_collection_feed-book_operation-click, with parameters supplied by
 * FeedBookOperationClickParams.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 瀑布流书籍运营位点击上报
 * 事件: theater_collection_feed-book_operation-click
 */
internal class FeedBookOperationClick(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * The clicked View is ignored. The parameters are built from the bean captured at
     * construction.
     */
    override fun invoke(it: View) {
        // theater_collection_feed-book_operation-click
        AnalyticsEvents.trackClick(
            "theater_collection_feed-book_operation-click",
            PageSourceTracker.getCurrentPageSource(),
            FeedBookOperationClickParams(bean)
        )
    }
}
