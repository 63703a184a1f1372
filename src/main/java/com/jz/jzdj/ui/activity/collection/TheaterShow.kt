/*
 * Reports that a feed theater item was shown. It is a no-argument callback that sends the show
 * event with TheaterShowParams.
 */
package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 瀑布流短剧show上报
 */
internal class TheaterShow(
    private val bean: RecommendVideoBean,
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoCollectionListAdapter,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // holder and adapter are passed through so the params can read holder.modelPosition and
        // adapter.selectedIndexProvider when they are filled.
        AnalyticsEvents.trackShow(
            "theater_collection_feed-feed-theater-show",
            PageSourceTracker.getCurrentPageSource(),
            TheaterShowParams(bean, holder, adapter)
        )
    }
}
