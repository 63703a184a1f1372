/*
 * Shows a full-width offer dialog whose text comes from a RenewBackDialogBean, and reports show
 * and click analytics events. onCreateDialog turns off closing by an outside tap and reports the
 * show. onCreateView inflates the binding and wires the close, cancel and keep buttons. onStart
 * then fills the views through bindViews. The caller sets bean, goodsId and onConfirm before the
 * dialog starts; every event sends goodsId and bean's realPrice, using an empty string for null.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jz.jzdj.R
import com.jz.jzdj.app.vip.model.RenewBackDialogBean
import com.jz.jzdj.databinding.DialogRenewalBackBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.common.ext.setGone
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible

class RenewalBackDialog : BaseDialogFragment() {
    /**
     * Source of every text in bindViews; while null, bindViews leaves the views as inflated.
     */
    var bean: RenewBackDialogBean? = null
    /**
     * Used only in analytics payloads.
     */
    var goodsId: String? = null
    /**
     * Assigned in onCreateView; bindViews uses a safe call, so calling it before inflation does
     * nothing.
     */
    var binding: DialogRenewalBackBinding? = null

    // the keep click is reported only once
    var keepClicked = false

    /**
     * Invoked on every keep click; this handler never dismisses the dialog itself.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Runs after onCreateView, so binding is set; each restart refills the views from the
        // current bean.
        bindViews()
        setFullWidth()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside taps are blocked; the back key's cancel behaviour is not changed here.
        dialog.setCanceledOnTouchOutside(false)
        // Reports the view event whenever the dialog is shown.
        dialog.setOnShowListener {
            AnalyticsEvents.trackShow(
                "pop_auto_renew_manage_discount_view",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "page_view")
                putAnyValue("goods_id", goodsId.orEmpty())
                putAnyValue("goods_price", bean?.realPrice.orEmpty())
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate<DialogRenewalBackBinding>(
            inflater,
            R.layout.dialog_renewal_back,
            container,
            false
        ).apply {
            ivClose.setOnClickWithInterval {
                AnalyticsEvents.trackClick(
                    "pop_auto_renew_manage_discount_close_click",
                    PageSourceTracker.getCurrentPageSource()
                ) {
                    putAnyValue("action", "click")
                    putAnyValue("goods_id", goodsId.orEmpty())
                    putAnyValue("goods_price", bean?.realPrice.orEmpty())
                }
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state
                // has been saved.
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickWithInterval {
                AnalyticsEvents.trackClick(
                    "pop_auto_renew_manage_discount_cancel_click",
                    PageSourceTracker.getCurrentPageSource()
                ) {
                    putAnyValue("action", "click")
                    putAnyValue("goods_id", goodsId.orEmpty())
                    putAnyValue("goods_price", bean?.realPrice.orEmpty())
                }
                dismissAllowingStateLoss()
            }

            tvOk.setOnClickWithInterval {
                // The flag limits only the analytics event to once per instance; onConfirm below
                // still runs every time.
                if (!keepClicked) {
                    keepClicked = true
                    AnalyticsEvents.trackClick(
                        "pop_auto_renew_manage_discount_keep_click",
                        PageSourceTracker.getCurrentPageSource()
                    ) {
                        putAnyValue("action", "click")
                        putAnyValue("goods_id", goodsId.orEmpty())
                        putAnyValue("goods_price", bean?.realPrice.orEmpty())
                    }
                }
                onConfirm?.invoke()
            }
        }

        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    fun bindViews() {
        // The local copy shadows the property so the fields below read one snapshot of bean.
        val bean = bean ?: return
        binding?.apply {
            tvTitle.text = bean.title
            tvBlackTitle.text = bean.blackTitle
            tvRealPrice.text = bean.realPrice
            // Strikes through the whole text; a five-character description gets the span over 0 to
            // 5.
            tvCouponDesc.text = SpannableString(bean.couponDesc).apply {
                setSpan(StrikethroughSpan(), 0, length, 0)
            }
            tvCouponTwoTitle.text = bean.couponTwoTitle

            // TextUtils.isEmpty is true for both null and "", so either value hides the coupon-one
            // row. Both branches set visibility because a restart reruns this on the same views.
            if (TextUtils.isEmpty(bean.couponOneTitle)) {
                layoutCouponOne.setGone()
            } else {
                layoutCouponOne.setVisible()
            }
            // The title is still set while the row is hidden.
            tvCouponOneTitle.text = bean.couponOneTitle
            tvEffective.text = bean.effective
            tvCouponDescTwo.text = bean.couponDescTwo
        }
    }


}
