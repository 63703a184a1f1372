/*
 * Creates a VIP order for the chosen goods and, when the call yields a VipPayBean, passes it to
 * MainActivity.openPayFor; any other result runs the optional failure callback.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

/** 创建 VIP 会员订单并打开支付页面 . */
internal suspend fun createVipOrderAndPay(
    goods: VipGoodsBean,
    activity: MainActivity,
    payType: Int,
    userGroup: Int?,
    onFailed: (() -> Unit)?
) {
    val viewModel = activity.viewModel
    val productId = goods.productId
    // Auto-renewing goods use the signing order call and all others the one-time order call, both
    // with the same pay type and product id.
    val result = if (goods.autoRene)
        viewModel.createVipSignOrder(payType, productId)
    else
        viewModel.createVipOrder(payType, productId)
    // A null or non-VipPayBean result counts as failure, and a null onFailed means nothing
    // happens.
    when (result) {
        is VipPayBean -> MainActivity.openPayFor(activity,result, goods, userGroup)
        else -> onFailed?.invoke()
    }
}
