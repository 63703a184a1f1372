/*
 * Fills analytics parameters for a click on the danmaku button, tagging it with the
 * caller-supplied block and the bean's parent id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

// 点击弹幕按钮
internal class DanmuButtonReportClick(
    private val block: String,
    private val bean: TheaterDetailItemBean,
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        // The block is written unchanged, with no default.
        params.putAnyValue("block", block)
        params.putAnyValue("action", "click")
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_id", "danmu_button")
    }
}
