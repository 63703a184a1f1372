/*
 * Handles a tap on a history drama item. It first logs the page_me-history-theater-click event,
 * with parameters filled by TheaterClickReporter and the current page source. It then opens the
 * play detail screen for that item, so the event is sent before navigation starts.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class TheaterClickAction(
    private val item: MePageHistoryListItemVM,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {

    /**
     * 点击详情界面
     */
    override fun invoke(spreadView: View) {
        // 追踪短剧item的click事件
        AnalyticsEvents.trackClick(
            eventName = "page_me-history-theater-click",
            pageSource = PageSourceTracker.getCurrentPageSource(),
            params = TheaterClickReporter(item, holder)
        )

        // Opens play detail with the item id, the fixed value 48 and the item title.
        ShortVideoActivity2.routeToPlayDetail(
            item.id,
            48,
            item.title
        )
    }

}
