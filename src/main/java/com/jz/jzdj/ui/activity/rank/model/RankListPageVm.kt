/*
 * Page-level state bound to the layout: the title and row list live in LiveData beside the
 * rule-click listener and an exposure helper that reports the page-show event.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.expose.ExposeEventHelper

class RankListPageVm(val onRuleClick: View.OnClickListener) {
    val title = MutableLiveData<String>()
    val items = MutableLiveData<List<RankListItemVm>?>()
    val exposeHelper = ExposeEventHelper {
        AnalyticsEvents.trackShow(
            "page_real_time_hot_show",
            PageSourceTracker.getCurrentPageSource()
        )
    }
}
