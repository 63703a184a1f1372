/*
 * Creates a VIP order for the chosen goods and opens payment when it succeeds; otherwise it calls
 * the optional failure callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

internal suspend fun createVipOrderSuspend(
    vip: VipGoodsBean,
    activity: ShortVideoActivity2,
    channelId: Int,
    episode: Int?,
    onFail: (() -> Unit)?
) {
    val viewModel = activity.viewModel
    // Auto-renewing goods use the signing order request, and all other goods use the plain order
    // request.
    val result = if (vip.autoRene) {
        viewModel.createVipSignOrder(channelId, vip.productId)
    } else {
        viewModel.createVipOrder(channelId, vip.productId)
    }
    // Any result that is not a VipPayBean, including null, counts as failure.
    if (result is VipPayBean) {
        activity.openPay(result, vip, episode)
    } else {
        onFail?.invoke()
    }
}
