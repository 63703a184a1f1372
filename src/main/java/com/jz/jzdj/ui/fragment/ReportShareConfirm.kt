/*
 * Fills analytics parameters for a chosen option in the share popup. shareType becomes the element
 * id, and the page is the fragment's page name.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

class ReportShareConfirm(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val shareType: String,
    private val theaterNumber: Int
) : Function1<AnalyticsTracker.LogParams, Unit> {
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["action"] = "click"
        it["page"] = fragment.getPageName()
        it["parent_element_type"] = "theater"
        it["parent_element_id"] = theaterId
        it["element_type"] = "share_pop"
        it["element_id"] = shareType
        it["theater_id"] = theaterId
        it["theater_number"] = theaterNumber
        // theaterNumber is written both as theater_number and as an element argument.
        it["element_args-parent_theater_number"] = theaterNumber
    }
}
