/*
 * Writes analytics parameters for a slide up on the hot video list, naming the theater shown when
 * the logger runs.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

internal class ScrollActionLogger(
    private val fragment: HotVideoListFragment
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "slide_up")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("element_type", "theater")
        // With no current bean, the element id becomes the string "0".
        params.putAnyValue("element_id", fragment.currentBean?.parent_id ?: "0")
    }
}
