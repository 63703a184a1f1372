/*
 * Fills payment analytics parameters from the chosen VIP goods, the resulting pay order and the
 * activity's current video.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

class OpenPayReport(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val payBean: VipPayBean,
) {
    fun fillPayReport(params: LogParams) {
        val currentVideoBean = activity.getCurrentVideo()
        // Price and product name share one string, joined by " + ".
        params.putAnyValue("amount", "${goods.price} + ${goods.productName}")
        // Falls back to 0 when the activity has no current video.
        params.putAnyValue("theater_id", currentVideoBean?.parent_id ?: 0)
        params.putAnyValue("order_id", payBean.order_id)
        params.putAnyValue("page_source",activity.maxRetry)
    }
}
