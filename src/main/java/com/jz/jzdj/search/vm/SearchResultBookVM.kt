/*
 * Holds display data for one book row in search results and, through ExposeEventHelper, a callback
 * that sends a show event for that book. Title and description are CharSequence, so they can carry
 * styled text rather than plain strings.
 */
package com.jz.jzdj.search.vm

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchResultBookVM(
    val id: Int,
    val cBidStr: String,
    val imgUrl: String?,
    val title: CharSequence?,
    val authorNameStr: String?,
    val desc: CharSequence?,
    val traceIndex: Int,
) {
    /**
     * 曝光追踪
     */
    val expose = ExposeEventHelper(
        onExposeAction = {
            AnalyticsEvents.reportShow(
                eventName = "page_search_result-book_list-book-show",
                pageSource = PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "show")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "book_list")
                putAnyValue("element_type", "book")
                putAnyValue("element_id",id)
                // traceIndex is reported as the element's position within the book list block.
                putAnyValue("element_args-position",traceIndex)
            }
        }
    )
}
