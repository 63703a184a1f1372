/*
 * A stateless singleton that fills click parameters for the rank element in the bottom block. Only
 * the page value varies, read from PageSourceTracker on each call.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

internal object ReportRankClick : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("block", "bottom")
        params.putAnyValue("element_id", "rank")
    }
}
