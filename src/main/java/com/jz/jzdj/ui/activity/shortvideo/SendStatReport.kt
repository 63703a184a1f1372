/*
 * Fills click params for the send-barrage button. The caller supplies the block, title_up or
 * page_below, and the bean's parent_id identifies the theater.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker

/**
 * 弹幕发送按钮点击上报，block 区分入口位置。
 */
class SendStatReport(
    private val block: String,
    private val bean: TheaterDetailItemBean
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p: AnalyticsTracker.LogParams) {
        p.putAnyValue("block", block)
        p.putAnyValue("action", "click")
        p.putAnyValue("parent_element_type", "theater")
        p.putAnyValue("parent_element_id", bean.parent_id)
        p.putAnyValue("element_id", "send_danmu_button")
    }
}
