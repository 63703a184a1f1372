/*
 * Writes the parameters for the bottom rank click event that BottomRankAllClick reports. The keys
 * and values match BookOperationClickParams, including element_type "book_operation" and the
 * banner name taken from c_title.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 填充底部榜单点击事件参数
 */
internal class BottomRankAllClickParams(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    /**
     * Delegates to fillRankClickParams. The only result is the keys written into params.
     */
    override fun invoke(params: AnalyticsTracker.LogParams) {
        fillRankClickParams(params)
    }

    /**
     * Writes seven keys in a fixed order. bean has a non-null type, so parent_id, c_bid and
     * c_title are read directly, and each is converted with toString.
     */
    private fun fillRankClickParams(params: AnalyticsTracker.LogParams) {
        // action: 固定 "点击" (click)
        params.putAnyValue("action", "click")
        // page: 当前页面标识
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        // parent_element_type: 剧集元素类型
        params.putAnyValue("parent_element_type", "theater")
        // parent_element_id: 剧集ID
        params.putAnyValue("parent_element_id", bean.parent_id.toString())
        // element_type: 当前元素类型
        params.putAnyValue("element_type", "book_operation")
        // element_id: 当前元素ID
        params.putAnyValue("element_id", bean.c_bid.toString())
        // element_args-banner_name: 横幅名称
        params.putAnyValue("element_args-banner_name", bean.c_title.toString())
    }
}
