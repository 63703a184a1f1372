/*
 * Creates a sign order for auto-renew goods or a plain VIP order otherwise, then opens payment
 * when the result is a VipPayBean and dismisses the loading dialog in any other case.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.lib.common.ext.dismissLoadingDialog

suspend fun createOrder(bean: VipGoodsBean, activity: NewVipRechargeActivity, id: Int) {
    val result = if (bean.autoRene) {
        activity.viewModel.createVipSignOrder(id, bean.productId)
    } else {
        activity.viewModel.createVipOrder(id, bean.productId)
    }
    result.let {
        if (it is VipPayBean) {
            activity.openPay(it, bean)
        } else {
            dismissLoadingDialog()
        }
    }
}
