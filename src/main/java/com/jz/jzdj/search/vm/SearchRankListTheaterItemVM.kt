/*
 * Holds display data for one theater entry in a search rank list, including rank, cover, count
 * label colors and rank badge drawable. It passes ExposeEventHelper a callback that sends a show
 * event built from the item's own fields and the page source read when the callback runs.
 */
package com.jz.jzdj.search.vm

import androidx.annotation.DrawableRes
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class SearchRankListTheaterItemVM(
    val itemMinWidth: Int,
    val rankListName: String,
    /**
     * 排行位次
     */
    val rankNum: Int,
    @DrawableRes
    val rankNumBg: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val countDesc: String?,
    val classesLabel: String?,
    val countDescLabelColor: Int,
    val countDescBgColor: Int,
    val countDescIconUrl: String?,
    val rankId: Int,
) {
    /**
     * 曝光追踪
     */
    val expose = ExposeEventHelper(
        onExposeAction = {
            AnalyticsEvents.reportShow(
                eventName = "page_search_theater_show",
                pageSource = PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "show")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                // The rank list name is sent under both the classification and block keys.
                putAnyValue("clasification_name", rankListName)
                putAnyValue("block", rankListName)
                putAnyValue("element_type", "theater")
                putAnyValue("theater_id", id)
                // rankId is reported as the block argument alongside the theater id.
                putAnyValue("block_args-id", rankId)
            }
        }
    )
}
