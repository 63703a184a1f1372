/*
 * Fills a log parameter set for a click on a recommended video's danmu open/close button. It reads
 * the page name and barrage visibility from the fragment when invoked.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.data.response.RecommendVideoBean

internal class ReportDanmuToggleStat(
    private val fragment: HotVideoListFragment,
    val bean: RecommendVideoBean
) : Function1<LogParams, Unit> {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", bean.parent_id)
        params.putAnyValue("element_type", "danmu_open_close_button")
        // The id shows visibility at the moment invoke runs, not when this object was built.
        params.putAnyValue(
            "element_id",
            if (fragment.barrageController.isShowing()) "danmu_open" else "danmu_close"
        )
    }
}
