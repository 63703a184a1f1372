package com.jz.jzdj.ui.activity.collection

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

// 短剧show事件参数填充
internal class TheaterShowParams(
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoCollectionListAdapter
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    /**
     * position and element_args-position carry the same value, holder.modelPosition + 1 (for example 0 gives
     * 1), as a number while every other value here is a string. page_args-collection_id is "null"
     * when selectedIndexProvider is unset.
     */
    override fun invoke(params: AnalyticsTracker.LogParams) {
        reportTheaterShow(params)
    }

    // 瀑布流短剧show事件参数
    private fun reportTheaterShow(params: AnalyticsTracker.LogParams) {
        // theater_id: 剧集ID
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        // position: 当前位置
        params.putAnyValue("position", holder.modelPosition + 1)
        // action: 固定 "show"
        params.putAnyValue("action", "show")
        // page: 当前页面标识
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // page_args-collection_id: 合集ID
        params.putAnyValue("page_args-collection_id", adapter.selectedIndexProvider?.invoke().toString())
        // block: feed
        params.putAnyValue("block", "feed")
        // element_type: 当前元素类型
        params.putAnyValue("element_type", "theater")
        // element_id: 当前元素ID
        params.putAnyValue("element_id", bean?.parent_id.toString())
        // element_args-position: 元素位置
        params.putAnyValue("element_args-position", holder.modelPosition + 1)
    }
}
