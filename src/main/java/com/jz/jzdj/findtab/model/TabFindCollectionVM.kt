/*
 * Holds one theater collection for a list row: its position, id, title, background color and
 * theater items. It also holds an adapter slot and a helper whose callback reports a collection
 * show event.
 */
package com.jz.jzdj.findtab.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabFindCollectionVM(
    val traceIndex: Int,
    val id: Int,
    val title: String,
    val bgColor: String,
    val theaters: List<TabFindCollectionTheaterItemVM>,
) {

    var adapter: BindingAdapter? = null

    val exposeHelper = ExposeEventHelper {
        AnalyticsEvents.instance.trackShow(
            "page_plaza-theater_collection-show",
            PageSourceTracker.instance.getCurrentPageSource()
        ) {
            putAnyValue("action", "show")
            putAnyValue("element_type", "theater_collection")
            putAnyValue("element_id", id)
            // traceIndex is the collection's 1-based position as assigned by its creator. For
            // example, SquareViewModel numbers collections across all pages loaded since the last
            // refresh.
            putAnyValue("element_args-position", traceIndex)
        }
    }
}
