/*
 * Adds VIP payment details to an analytics log entry: price with product name, order id and user
 * group, with invoke delegating to addOpenPayParams.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.AnalyticsTracker

class OpenPayParams(
    private val goods: VipGoodsBean,
    private val pay: VipPayBean,
    private val userGroup: Int?
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        addOpenPayParams(params)
    }

    fun addOpenPayParams(reportClick: AnalyticsTracker.LogParams) {
        // amount is text rather than a number, so a price of 18 with product name "月卡" is reported
        // as "18 + 月卡".
        reportClick.putAnyValue("amount", "${goods.price} + ${goods.productName}")
        reportClick.putAnyValue("order_id", pay.order_id)
        // A null user group is reported as an empty string.
        reportClick.putAnyValue("user_group", userGroup ?: "")
    }
}
