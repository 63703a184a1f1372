/*
 * Handles a tap on the danmu button of a hot-list row. It reads the row's model from the holder at
 * tap time and passes its recommended video to the adapter's danmu listener. It then reports a
 * click event carrying page_rank, the theater type and the video's parent_id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class HotVideoBarrageClickAlt(
	private val holder: BindingAdapter.BindingViewHolder,
	private val adapter: VideoHotListAdapter
) : (View) -> Unit {
	override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Stops here for rows whose recommended video is null, so neither the listener nor the
        // event fires.
        val bean = item.recommendVideo ?: return
        adapter.danmuClickListener?.invoke(bean)
        AnalyticsEvents.reportClick(
            eventName =  "page_rank-danmu_button-click",
            pageSource = PageSourceTracker.getCurrentPageSource()
        ){
            addDanmuReportParams(this, bean)
        }

    }

    private fun addDanmuReportParams(params: AnalyticsTracker.LogParams, bean: RecommendVideoBean) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", "page_rank")
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_id", "danmu_button")
    }
}
