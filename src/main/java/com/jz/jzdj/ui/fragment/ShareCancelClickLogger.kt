/*
 * Writes analytics parameters for closing a theater's share popup, with the page name read from
 * the fragment when invoked and the theater id and number given by the caller.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

internal class ShareCancelClickLogger(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", fragment.pageName())
        params.putAnyValue("parent_element_type", "theater")
        // theaterId goes to both parent_element_id and theater_id, and theaterNumber goes to all
        // three number keys below.
        params.putAnyValue("parent_element_id", theaterId)
        params.putAnyValue("element_type", "share_pop_close")
        params.putAnyValue("parent_theater_number", theaterNumber)
        params.putAnyValue("theater_id", theaterId)
        params.putAnyValue("theater_number", theaterNumber)
        params.putAnyValue("element_arg-parent_theater_number", theaterNumber)
    }
}
