/*
 * Fills log parameters for a click on the send-danmu button of a recommended video, using the
 * fragment's page name.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.data.response.RecommendVideoBean

internal class ReportSendDanmuStat(
    private val fragment: HotVideoListFragment,
    val bean: RecommendVideoBean
) : Function1<LogParams, Unit> {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id)
        // The button is named only by element_id; no element_type key is set.
        params.putAnyValue("element_id", "send_danmu_button")
    }
}
