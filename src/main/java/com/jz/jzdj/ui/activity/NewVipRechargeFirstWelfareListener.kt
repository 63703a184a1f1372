/*
 * Handles the first-welfare dialog's events for the recharge activity. A protocol toggle is
 * mirrored onto the activity's check button. An auto-renew check starts a payment for the bean's
 * item. The dialog is handed to the buy callback so the payment flow can mark its protocol as
 * selected.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean

internal class NewVipRechargeFirstWelfareListener(
    private val activity: NewVipRechargeActivity,
    private val bean: FirstWelfareRetrieveGoodsBean,
    private val dialog: VipFirstWelfareOpenDialog,
) : VipFirstWelfareOpenDialog.Listener {

    override fun onProtocolChanged(checked: Boolean) {
        activity.binding.checkBtn.isSelected = checked
    }

    override fun onAutoRenewChecked(checked: Boolean) {
        // Does nothing when the bean has no item. Otherwise the item's fields are copied into a
        // new VipGoodsBean and paid with the argument 2, where the selected-goods path passes 1.
        bean.item?.let { vipGoodsBean ->
            activity.doOnPay(
                goods = VipGoodsBean(
                    productId = vipGoodsBean.productId,
                    productName = vipGoodsBean.productName,
                    price = vipGoodsBean.price,
                    marketPrice = vipGoodsBean.marketPrice,
                    dailyPrice = vipGoodsBean.dailyPrice,
                    tag = vipGoodsBean.tag,
                    autoRene = vipGoodsBean.autoRene,
                    desc = vipGoodsBean.desc,
                    payWay = vipGoodsBean.payWay,
                ),
                2,
                NewVipRechargeOnBuyCallback(dialog),
            )
        }
    }

    /**
     * Does nothing here, because cleanup is done by the dismiss listener set on the dialog.
     */
    override fun onDismissed() {
    }
}
