/*
 * Builds the exposure event for a book operation slot on a theater, reading the ids and the title
 * from the video bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

class ReportEnterInfoShowAction(private val bean: RecommendVideoBean) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportShow: AnalyticsTracker.LogParams) = with(reportShow) {
        // 1. 动作：曝光
        putAnyValue("action", "show")

        // 2. 所在页面：当前页面来源
        putAnyValue("page", PageSourceTracker.getCurrentPageSource())

        // 3. 所在父元素：剧的实体和ID
        putAnyValue("parent_element_type", "theater")
        // Values pass through toString, so a null field is sent as the text "null".
        putAnyValue("parent_element_id", bean.parent_id.toString())

        // 4. 曝光元素：书籍运营位
        putAnyValue("element_type", "book_operation")
        putAnyValue("element_id", bean.c_bid.toString())
        // c_title is sent as the banner name argument alongside the book id.
        putAnyValue("element_args-banner_name", bean.c_title.toString())
    }

}
