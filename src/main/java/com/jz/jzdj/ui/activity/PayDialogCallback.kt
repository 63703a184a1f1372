/*
 * Handles the not-paid dialog: paying again resends the stored WeChat pay params and marks a
 * payment as pending on the activity, while closing the dialog cancels the order.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import wxpay.WxPayManager

class PayDialogCallback(
    private val bean: VipPayBean,
    private val activity: NewVipRechargeActivity
) : WxNotPayDialog.PayListener {
    override fun onPay(payBean: VipPayBean) {
        WxPayManager.getInstance().pay(bean.wx_pay_param)
        activity.wxPayPending = true
    }

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.cancelOrder()
    }
}
