package com.jz.jzdj.data.response.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单购买状态（v1/vip/order/buy_status）：isSuccess 为已支付且会员已开通；签约订单带下次扣款信息。
 */
@Parcelize
data class VipOrderStatus(
    val orderId: String = "",
    val isSuccess: Boolean = false,
    val isAgreementOrder: Boolean = false,
    val productName: String? = null,
    val amount: String? = null,
    val nextExecuteDate: String? = null,
    val nextExecuteAmount: String? = null,
) : Parcelable
