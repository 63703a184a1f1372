/*
 * Reports a click on the feed's book operation slot by sending the event name and the current page
 * source, together with a BookOperationClickParams built from bean.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 书籍运营点击上报
 */
internal class BookOperationClick(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * The clicked View is not read. Only bean feeds the parameters.
     */
    override fun invoke(it: View) {
        // theater_collection_feed-book_operation-click
        AnalyticsEvents.trackClick(
            "theater_collection_feed-book_operation-click",
            PageSourceTracker.getCurrentPageSource(),
            BookOperationClickParams(bean)
        )
    }
}
