/*
 * Fills analytics parameters for a click on a theater's share element. The action is recorded as
 * click, and the page comes from the current page source.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal class ReportShareShow(private val theaterId: Int, private val theaterNumber: Int) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["theater_id"] = theaterId
        it["theater_number"] = theaterNumber
        it["action"] = "click"
        it["page"] = PageSourceTracker.getCurrentPageSource()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = theaterId
        it["element_id"] = "share"
        it["element_args-theater_number"] = theaterNumber
    }
}
