/*
 * Shows a centered VIP order dialog with the product name, price, pay method and an optional
 * auto-renew note, and reports the user's choice through OrderActionListener. Call setOrderInfo
 * and setListener before the first show: onCreate reads orderInfo once to fill the views and to
 * send the show event. The close, cancel and confirm buttons each call the listener and then
 * dismiss the dialog. dismiss clears the listener, so no callback reaches the caller after the
 * dialog closes. Close and confirm also send click analytics that carry the order id.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogNewVipOrderBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

class NewVipOrderDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Inflated with no parent, so the size comes from the window attributes set in onCreate.
     */
    var binding: DialogNewVipOrderBinding

    private var orderInfo: VipOrderPayInfoBean? = null
    private var listener: OrderActionListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_vip_order, null, false)
    }

    fun setListener(listener: OrderActionListener) {
        this.listener = listener
    }

    fun setOrderInfo(orderInfoVO: VipOrderPayInfoBean) {
        orderInfo = orderInfoVO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        // Full screen width with height wrapping the content; the dialog style supplies the
        // margins.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        // Back press cannot close the dialog, so the user leaves through a button that notifies
        // the listener.
        this.setCancelable(false)
        initView()
        bindOrderDetail()
    }

    fun initView() {
        // The show event uses this value read once here, while the click handlers read orderInfo
        // again at click time.
        val orderDetail = orderInfo?.orderDetail
        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_vip_wait_pay_pop_close_button_click", PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                // Sends an empty string when there is no order detail or id.
                putAnyValue("page_args-order_id", orderInfo?.orderDetail?.orderId ?: "")
                putAnyValue("element_type", "wait_pay_pop_close_button")
                putAnyValue("order_id", orderInfo?.orderDetail?.orderId ?: "")
            }
            listener?.onCancel()
            this.dismiss()
        }
        // Cancel sends no analytics, only the listener callback.
        binding.tvCancel.setOnClickWithInterval {
            listener?.onCancel()
            this.dismiss()
        }
        binding.tvConfirm.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_vip_wait_pay_pop_pay_button_click", PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("page_args-order_id", orderInfo?.orderDetail?.orderId ?: "")
                putAnyValue("element_type", "wait_pay_pop_pay_button")
                putAnyValue("order_id", orderInfo?.orderDetail?.orderId ?: "")
            }
            listener?.onConfirm()
            this.dismiss()
        }
        // onCreate runs once per Dialog instance, so showing the same dialog again does not repeat
        // this event.
        AnalyticsEvents.trackShow("page_vip_wait_pay_pop_show", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_args-order_id", orderDetail?.orderId ?: "")
            putAnyValue("element_type", "wait_pay_pop")
            putAnyValue("order_id", orderDetail?.orderId ?: "")
        }
    }

    interface OrderActionListener {
        fun onCancel()

        fun onConfirm()
    }

    @SuppressLint("SetTextI18n")
    fun bindOrderDetail() {
        orderInfo?.orderDetail?.let { orderInfo ->
            binding.goodNameText.text = orderInfo.productName
            // amount is divided by 100 as a float, e.g. 1990 shows "¥ 19.9" and 1000 shows "¥
            // 10.0".
            binding.goodPriceText.text = "¥ ${(orderInfo.amount / 100f)}"
            // Any payType other than 1 or 2 leaves the text from the layout.
            if (orderInfo.payType == 1) {
                binding.goodPayTypeText.text = context.getString(R.string.wechat)
            } else if (orderInfo.payType == 2) {
                binding.goodPayTypeText.text = context.getString(R.string.alipay)
            }
            // With a null goodsItem the description keeps its layout visibility.
            orderInfo.goodsItem?.let { goodsItem ->
                if (goodsItem.autoRene) {
                    binding.vipGoodsDesc.visibility = View.VISIBLE
                    binding.vipGoodsDesc.text =
                        goodsItem.buildAutoTipAtDialog(binding.vipGoodsDesc)
                } else {
                    binding.vipGoodsDesc.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The listener is cleared after super.dismiss; the button handlers call the listener before
     * dismiss, so they still reach it.
     */
    override fun dismiss() {
        super.dismiss()
        listener = null
    }
}
