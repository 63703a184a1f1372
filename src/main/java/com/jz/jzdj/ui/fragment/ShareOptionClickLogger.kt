/*
 * Writes analytics parameters for a choice inside a theater's share popup; the caller gives the
 * theater id, the number and the chosen option's element id, and the page comes from the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

internal class ShareOptionClickLogger(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("parent_element_type", "theater")
        params.putAnyValue("parent_element_id", theaterId)
        params.putAnyValue("element_type", "share_pop")
        // elementId is passed through unchanged, so each share option logs whatever id its caller
        // gives.
        params.putAnyValue("element_id", elementId)
        params.putAnyValue("theater_id", theaterId)
        params.putAnyValue("theater_number", theaterNumber)
        params.putAnyValue("element_args-parent_theater_number", theaterNumber)
    }
}
