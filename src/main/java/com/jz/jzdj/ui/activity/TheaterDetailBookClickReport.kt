/*
 * Fills the parameters of a click event for a book operation slot: the page tag, the current
 * theater id, and the clicked book's id and title.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

/**
 * 书籍运营位点击上报
 * @param activity TheaterDetailActivity
 * @param bean TheaterBean
 */
internal class TheaterDetailBookClickReport(
    private val activity: TheaterDetailActivity,
    private val bean: TheaterBean
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("page_args-theater_id", activity.theaterId)
        params.putAnyValue("element_type", "book_operation") // 元素类型
        // Both values are wrapped in string templates, so they are sent as strings whatever their
        // declared type.
        params.putAnyValue("element_id", "${bean.c_bid}") // 元素id
        params.putAnyValue("element_args-banner_name", "${bean.c_title}")

    }

}
