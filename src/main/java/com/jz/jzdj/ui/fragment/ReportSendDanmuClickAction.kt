/*
 * Builds the click event for the send-danmu button, taking the parent theater id from the video
 * bean and the page from the current page source.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

class ReportSendDanmuClickAction(private val bean: RecommendVideoBean) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) = with(reportClick) {
        // 1. 动作：点击
        putAnyValue("action", "click")

        // 2. 所在页面：当前页面来源
        putAnyValue("page", PageSourceTracker.getCurrentPageSource())

        // 3. 所在父元素：剧的实体和ID
        putAnyValue("parent_element_type", "theater")
        putAnyValue("parent_element_id", bean.parent_id)

        // 4. 点击元素：发送弹幕按钮
        putAnyValue("element_id", "send_danmu_button")
    }

}
