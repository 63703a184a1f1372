/*
 * Handles the unpaid-order dialog: paying resubmits the stored order's WeChat pay parameters and
 * sets barrageLoaded, while closing cancels the order passed in.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import wxpay.WxPayManager

class VipPayListener(
	private val bean: VipPayBean,
	private val activity: ShortVideoActivity2
) : WxNotPayDialog.PayListener {
	override fun onPay(payBean: VipPayBean) {
		WxPayManager.getInstance().pay(bean.wx_pay_param)
		activity.barrageLoaded = true
	}

	override fun onClose(payBean: VipPayBean) {
		activity.viewModel.cancelOrder(payBean.order_id)
	}

}
