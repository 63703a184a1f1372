/*
 * Creates a VIP order for the chosen goods and passes the result on to payment. When no VipPayBean
 * comes back, it dismisses the purchase dialogs instead.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

/**
 * 创建订单：1. 免密代扣，2： 普通支付
 */
internal suspend fun VideoCollectionDetailsActivity.createVipOrder(
    bean: VipGoodsBean,
    resourceId: Int
) {
    val vipPayBean = viewModel.run {
        if (bean.autoRene) {
            createVipSignOrder(resourceId, bean.productId)
        } else {
            createVipOrder(resourceId, bean.productId)
        }
    }
    // Any other result, including null, dismisses both dialogs; either one may be absent.
    if (vipPayBean is VipPayBean) {
        this.forwardVipPayGoods(vipPayBean, bean)
    } else {
        vipRetrieveHelper?.dismiss()
        rechargeDialog?.dismiss()
    }
}
