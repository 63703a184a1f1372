/*
 * Fills show analytics parameters for a recommended entry, taking parent id, element id and banner
 * name from the bean given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

class EnterInfoShowReport(private val bean: RecommendVideoBean) {

    fun fillEnterInfoShowReport(params: LogParams) {
        params.putAnyValue("action", "show")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("parent_element_type", "theater")
        // If a bean field is null, the string template writes it as the text null.
        params.putAnyValue("parent_element_id", "${bean.parent_id}")
        params.putAnyValue("element_type", "book_operation")
        params.putAnyValue("element_id", "${bean.c_bid}")
        params.putAnyValue("element_args-banner_name", "${bean.c_title}")
    }
}
