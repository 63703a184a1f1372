/*
 * Listener for a VIP order's pay dialog. Paying starts WxPayManager with the stored bean's
 * wx_pay_param and then calls topAdShown(true). Closing cancels the order by its order_id.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import wxpay.WxPayManager

class VideoCollectionDetailsActivityWxPayListener(
    private val bean: VipPayBean,
    private val activity: VideoCollectionDetailsActivity,
) : WxNotPayDialog.PayListener{
    override fun onPay(payBean: VipPayBean) {
        WxPayManager.getInstance().pay(bean.wx_pay_param)
        activity.topAdShown(true)
    }
    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.cancelOrder(payBean.order_id)
    }
}
