/*
 * Maps a VIP order payment detail bean to display-ready strings for the payment screen. Null text
 * fields become empty strings, the order time becomes formatted text, and only the market price
 * gets a yuan sign prefix.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipPayOrderDetailBean
import com.lib.common.util.TimeDateUtils

data class VipOrderPayVO(
    val orderAccount : String,
    val orderTime : String,
    val goodName : String,
    val goodTag : String,
    val oldPrice : String,
    val goodPrice : String,
    val goodTip : String,
    val discountsPrice : String,
    val payType : Int
) {

    companion object {
        fun fromDetail(detail : VipPayOrderDetailBean) : VipOrderPayVO{
            val orderAccount = detail.account?:""
            // The bean's order time is in seconds and is scaled to milliseconds before formatting,
            // so 1700000000 becomes 1700000000000.
            val orderTime = TimeDateUtils.formatDateTime(detail.orderTime*1000L)
            val goodTag = detail.tagUrl?:""
            val goodName = detail.productName?:""
            // Unlike the other fields, this has no empty-string fallback; the value is inserted
            // into the template as is.
            val oldPrice = "¥${detail.marketPrice}"
            val goodPrice = detail.price ?:""
            val goodTip = detail.desc ?:""
            val discountsPrice = detail.amountSaved ?:""
            return VipOrderPayVO(
                orderAccount,
                orderTime,
                goodName,
                goodTag,
                oldPrice,
                goodPrice,
                goodTip,
                discountsPrice,
                payType = detail.payType
            )
        }
    }
}
