/*
 * Describes one collection row of a ranking list, ready for display. It carries the top-level and
 * second-level tab context, the row's rank position with its badge background and colour, and the
 * view models for its description texts. All of these fields go into the show analytics event that
 * exposeHelper sends when ExposeEventHelper calls its block.
 */
package com.jz.jzdj.theatertab.model

import androidx.annotation.DrawableRes
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

data class AllRankListCollectionItemVM(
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
    val countDescVms: List<AllRankListCountDescVM>,
) {
    val exposeHelper = ExposeEventHelper {
        AnalyticsEvents.trackShow(
            "page_rank_list-theater-show",
            pageSource = PageSourceTracker.getCurrentPageSource()
        ) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_args-top_classification_id", rankId)
            putAnyValue("page_args-top_classification_name", rankName)
            // The second-level id and name are each added only when present, so a ranking without
            // a sub tab reports only its top-level classification.
            subTabId?.let { tabId ->
                putAnyValue("page_args-second_classification_id", tabId)
            }
            subTabName?.let { tabName ->
                putAnyValue("page_args-second_classification_name", tabName)
            }
            putAnyValue("element_type", "collection")
            putAnyValue("element_id", id)
            putAnyValue("element_args-position", rankNum)
        }
    }
}
