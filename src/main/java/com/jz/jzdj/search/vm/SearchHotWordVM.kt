/*
 * Holds one hot word ready for display, with Int colours that default to 0 and a helper that
 * reports when the word is shown.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchHotWordVM(
    val title: String,
    val iconUrl: String? = null,
    val textColor: Int = 0,
    val bgColor: Int = 0
) {

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it; the lambda reads the
     * page source when it runs and sends title under two keys.
     */
    val exposeHelper = ExposeEventHelper {
        //热搜词曝光
        AnalyticsEvents.instance.reportShow(
            "page_search_terms_show",
            PageSourceTracker.instance.getCurrentPageSource()
        ) {
            put("action", "show")
            put("page", PageSourceTracker.instance.getCurrentPageSource())
            put("terms", title)
            put("element_type", "hot_word")
            put("element_args-terms", title)
        }
    }
}
