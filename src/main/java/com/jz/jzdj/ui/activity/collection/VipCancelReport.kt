/*
 * Fills analytics parameters for a VIP cancel click from the current video, the activity's
 * maxRetry and the goods list.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.jz.jzdj.log.PageSourceTracker

class VipCancelReport(
    private val activity: VideoCollectionDetailsActivity,
    private val goodsList: VipGoodsListBean,
) {
    fun fillVipCancelReport(params: LogParams) {
        val currentVideoBean = activity.getCurrentVideo()
        params.putAnyValue("action", "click")
        params.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        params.putAnyValue("theater_id", currentVideoBean?.parent_id ?: 0)
        params.putAnyValue("page_source", activity.maxRetry)
        // A null user group is sent as an empty string; a missing video gives theater id 0.
        params.putAnyValue("user_group", goodsList.userGroup ?: "")
    }
}
