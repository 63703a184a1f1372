/*
 * Fills analytics parameters for closing a theater's share popup. The page is the fragment's page
 * name, and the theater id doubles as the parent element id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

class ReportShareCancel(private val fragment: VideoFragment, private val theaterId: Int, private val theaterNumber: Int) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["action"] = "click"
        it["page"] = fragment.getPageName()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = theaterId
        // This event sets element_type only, with no element_id.
        it["element_type"] = "share_pop_close"
        // theaterNumber is written under three keys.
        it["parent_theater_number"] = theaterNumber
        it["theater_id"] = theaterId
        it["theater_number"] = theaterNumber
        it["element_arg-parent_theater_number"] = theaterNumber
    }
}
