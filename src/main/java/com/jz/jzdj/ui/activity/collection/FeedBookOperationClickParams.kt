/*
 * Writes the book operation click parameters for the feed: fixed action and type strings, the
 * current page source, and bean's parent_id, c_bid and c_title converted with toString.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import kotlin.jvm.internal.Lambda

/**
 * 书籍运营位点击事件参数
 */
internal class FeedBookOperationClickParams(
    private val bean: RecommendVideoBean,
) : Lambda<Unit>(1), Function1<AnalyticsTracker.LogParams, Unit> {

    /**
     * Called with the event's LogParams. The private filler writes seven keys in a fixed order and
     * returns nothing.
     */
    override fun invoke(params: AnalyticsTracker.LogParams) {
        // bean is non-null, so a key is written as "null" only when the field itself is null.
        reportBookOperationClick(params)
    }

    // 书籍运营位点击事件参数
    private fun reportBookOperationClick(params: AnalyticsTracker.LogParams) {
        // action: 固定 "点击"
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
