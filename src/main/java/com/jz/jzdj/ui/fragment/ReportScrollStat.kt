/*
 * Fills log parameters for a slide-down on the hot video list, identifying the fragment's current
 * video.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker.LogParams

internal class ReportScrollStat(
    private val fragment: HotVideoListFragment
) : Function1<LogParams, Unit> {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "slide_down")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("element_type", "theater")
        val bean = fragment.currentBean
        // When the fragment has no current bean, the element id becomes the string "0".
        params.putAnyValue("element_id", bean?.parent_id ?: "0")
    }
}
