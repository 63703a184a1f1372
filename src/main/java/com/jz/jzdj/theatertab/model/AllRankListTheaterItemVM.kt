/*
 * Holds the display data for one theater in a ranking list and builds its show-analytics event.
 * Its exposeHelper wraps a lambda that sends "page_rank_list-theater-show" with the rank, optional
 * sub-tab, theater id and rank number. ExposeEventHelper decides when that lambda runs.
 */
package com.jz.jzdj.theatertab.model

import androidx.annotation.DrawableRes
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class AllRankListTheaterItemVM(
    val rankId: Int,
    val rankName: String,
    val subTabId: Int?,
    val subTabName: String?,
    val rankNum: Int,
    @DrawableRes val rankNumBg: Int,
    val rankNumColor: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val desc: String?,
    val tags: List<String>,
    val countDescVms: List<AllRankListCountDescVM>
) {
    /**
     * The page source is read each time the lambda runs, not when the item is built.
     */
    val exposeHelper = ExposeEventHelper {
        AnalyticsEvents.trackShow("page_rank_list-theater-show", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_args-top_classification_id", rankId)
            putAnyValue("page_args-top_classification_name", rankName)
            // The second-level keys are added only when they are non-null, so ranks without a
            // sub-tab send neither key.
            subTabId?.let { tabId ->
                putAnyValue("page_args-second_classification_id", tabId)
            }
            subTabName?.let { name ->
                putAnyValue("page_args-second_classification_name", name)
            }
            putAnyValue("element_type", "theater")
            putAnyValue("element_id", id)
            // The position is the rank number, not the index in the list.
            putAnyValue("element_args-position", rankNum)
        }
    }
}
