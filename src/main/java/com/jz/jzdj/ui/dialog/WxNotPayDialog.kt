/*
 * Shows a full-screen, non-cancelable prompt for a VIP payment with no result, offering to pay
 * again or to close. Callers should call setOrderInfo before show, because show reports its
 * analytics event from those fields before the fragment is added. The pay button forwards payBean
 * to listener.onPay and does not close the dialog. Every close goes through onDismiss, which
 * reports the close event and calls listener.onClose. Both callbacks are skipped when payBean or
 * listener is null.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.DialogWxNoPayBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullScreen
import com.lib.common.ext.setOnClickWithInterval

class WxNotPayDialog(
    val payBean: VipPayBean? = null,
    val listener: PayListener? = null
) : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the fragment keeps no
     * reference to destroyed views.
     */
    private var binding: DialogWxNoPayBinding? = null

    /**
     * A value of -1 means unset. Negative pageSource and theaterId values are left out of all
     * three analytics events.
     */
    var pageSource: Int = -1  // 默认值，避免 null
    var amount: String? = null
    var orderId: String? = null
    var theaterId: Int = -1  // 默认值，避免 null


    /**
     * Null arguments fall back to -1, which omits those keys from analytics just as the defaults
     * do. For example, setOrderInfo("10", "A1", null, 12) stores pageSource -1 and theaterId 12.
     */
    fun setOrderInfo(amount: String, orderId: String, pageSource: Int? = -1, theaterId: Int? = -1) {
        this.pageSource = pageSource ?: -1  // 如果 pageSource 是 null，使用 -1
        this.amount = amount
        this.orderId = orderId
        this.theaterId = theaterId ?: -1  // 如果 theaterId 是 null，使用 -1
    }

    /**
     * onPay is called only from the pay button, and onClose is called only from onDismiss.
     */
    interface PayListener {
        fun onPay(payBean: VipPayBean)
        fun onClose(payBean: VipPayBean)
    }

    /**
     * The framework rebuilds a shown dialog through the empty constructor after a configuration
     * change or process restore; that copy has no bean or listener, so it closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Cancel is turned off on both the Dialog and the fragment, so the back press and outside
     * touches cannot close it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)  // 禁止点击外部关闭
        dialog.setCancelable(false)  // 禁止返回键关闭
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogWxNoPayBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The close button only calls dismiss, so this runs for that close. It reports the
     * close-button click event whatever caused the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        AnalyticsEvents.reportClick("page_vip_no_result_pop_close_button_click", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("amount", amount ?: "")
            putAnyValue("order_id", orderId ?: "")
            // With theaterId 12 and pageSource -1, the event gets theater_id and
            // page_args-theater_id but neither page_source key.
            if (theaterId >= 0) {
                putAnyValue("theater_id", theaterId)
            }
            if (pageSource >= 0) {
                putAnyValue("page_source", pageSource)
            }
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            if (pageSource >= 0) {
                putAnyValue("page_args-page_source", pageSource)
            }
            putAnyValue("page_args-order_id", orderId ?: "")
            putAnyValue("page_args-amount", amount ?: "")
            if (theaterId >= 0) {
                putAnyValue("page_args-theater_id", theaterId)
            }
            putAnyValue("element_type", "no_result_pop_close_button")
        }
        // onClose runs before super.onDismiss, while the fragment is still attached.
        payBean?.let { listener?.onClose(it) }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so full-screen sizing is applied each time the
        // fragment starts.
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Paying leaves the dialog open, so the caller or the close button has to dismiss it
            // afterwards.
            it.tvToPay.setOnClickWithInterval {
                AnalyticsEvents.reportClick("page_vip_no_result_pop_pay_button_click", PageSourceTracker.getCurrentPageSource()) {
                    putAnyValue("amount", amount ?: "")
                    putAnyValue("order_id", orderId ?: "")
                    if (theaterId >= 0) {
                        putAnyValue("theater_id", theaterId)
                    }
                    if (pageSource >= 0) {
                        putAnyValue("page_source", pageSource)
                    }
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    if (pageSource >= 0) {
                        putAnyValue("page_args-page_source", pageSource)
                    }
                    putAnyValue("page_args-order_id", orderId ?: "")
                    putAnyValue("page_args-amount", amount ?: "")
                    if (theaterId >= 0) {
                        putAnyValue("page_args-theater_id", theaterId)
                    }
                    putAnyValue("element_type", "no_result_pop_pay_button")
                }
                payBean?.let { listener?.onPay(it) }
            }
            it.ivClose.setOnClickWithInterval {
                // 关闭按钮的埋点会在 onDismiss 中统一处理
                dismiss()
            }
        }
    }

    /**
     * This event is sent before super.show, so it reads whatever setOrderInfo stored. If
     * setOrderInfo has not been called, amount and order_id are sent as empty strings and both IDs
     * are omitted.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        AnalyticsEvents.reportShow("page_vip_no_result_pop_show", PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("amount", amount ?: "")
            putAnyValue("order_id", orderId ?: "")
            if (theaterId >= 0) {
                putAnyValue("theater_id", theaterId)
            }
            if (pageSource >= 0) {
                putAnyValue("page_source", pageSource)
            }
            putAnyValue("action", "show")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            if (pageSource >= 0) {
                putAnyValue("page_args-page_source", pageSource)
            }
            putAnyValue("page_args-order_id", orderId ?: "")
            putAnyValue("page_args-amount", amount ?: "")
            if (theaterId >= 0) {
                putAnyValue("page_args-theater_id", theaterId)
            }
            putAnyValue("element_type", "no_result_pop")
        }
        super.show(manager, tag)
    }
}
