/*
 * Fills the bottom rank click parameters: fixed action, block and element_id values, the current
 * page source, and bean's parent_id and num, each written under two keys. bean may be null, and
 * then every bean value becomes the text "null", for example theater_id = "null".
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 根据提供的数据，填充底部榜点击事件参数
 */
internal class BottomRankClickParams(
    private val bean: RecommendVideoBean?,
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    override fun invoke(params: AnalyticsTracker.LogParams) {
        // Two element_args keys use an em dash (U+2014) rather than a hyphen. Keep the exact
        // spelling when editing.
        reportRankClick(params)
    }

    // 底部榜点击事件参数
    private fun reportRankClick(params: AnalyticsTracker.LogParams) {
        // action: 固定 "点击"
        params.putAnyValue("action", "click")
        // page: 当前页面标识
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // block: 固定为 "bottom"
        params.putAnyValue("block", "bottom")
        // element_id: 固定为 "rank"
        params.putAnyValue("element_id", "rank")
        // element_args—parent_theater_id: 剧集ID
        params.putAnyValue("element_args\u2014parent_theater_id", bean?.parent_id.toString())
        // element_args—parent_theater_number: 剧集集数
        params.putAnyValue("element_args\u2014parent_theater_number", bean?.num.toString())
        // theater_id: 剧集ID
        params.putAnyValue("theater_id", bean?.parent_id.toString())
        // theater_number: 剧集集数
        params.putAnyValue("theater_number", bean?.num.toString())
    }
}
