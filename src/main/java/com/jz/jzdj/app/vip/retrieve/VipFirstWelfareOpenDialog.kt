/*
 * Shows a full-width offer dialog for one VIP goods item from a FirstWelfareRetrieveGoodsBean,
 * filling title, discount, price and renewal texts with highlighted spans and a tappable agreement
 * line. newInstance must create it, because it stores the data, source, user group and payment
 * callback in plain fields that onViewCreated reads. protocolChecked is shared by the w toggle,
 * selectProtocol and the buy flow; buying while it is unset first shows a prompt that ticks it and
 * then pays. Payment goes to payCallback, unless a listener is set, in which case buying only
 * reports the goods' auto-renew flag to it. Display and the t and u clicks are reported to
 * AnalyticsEvents, and showing the dialog removes a stored preference entry.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.util.SPUtils
import com.jz.jzdj.ui.activity.LoginOneKeyActivity

class VipFirstWelfareOpenDialog : BaseDialogFragment(), Dismissable {
    /**
     * Set in onCreateView; selectProtocol and onViewCreated return early while it is still null.
     */
    private var _binding: DialogFirstVipWelfareOpenBinding? = null
    /**
     * Optional hooks for the caller; when one is set, the buy flow calls onAutoRenewChecked
     * instead of paying.
     */
    var listener: Listener? = null

    interface Listener {
        fun onProtocolChanged(selected: Boolean)
        fun onDismissed()
        fun onAutoRenewChecked(isAutoRenew: Boolean)
    }

    /**
     * These fields are filled only by newInstance, not through a Bundle, so a fragment the
     * framework rebuilds with the no-arg constructor has them null, and onViewCreated then
     * dismisses it.
     */
    private var retrieveData: FirstWelfareRetrieveGoodsBean? = null
    /**
     * Mirrors the selected state of w, but is kept outside the view so selectProtocol can set it
     * before the view exists.
     */
    private var protocolChecked = false
    private var fromSource: Int? = null
    private var userGroup: Int? = null
    /**
     * Receives the goods, a payment type, a user group and a function the callee may invoke; this
     * dialog passes its own dismiss as that function.
     */
    private var payCallback: ((goods: VipGoodsBean, payType: Int, userGroup: Int?, paySuccess: () -> Unit) -> Unit)? =
        null

    companion object {
        fun newInstance(
            vipRetrieveData: FirstWelfareRetrieveGoodsBean,
            fromSource: Int,
            payCallback: ((goods: VipGoodsBean, payType: Int, userGroup: Int?, paySuccess: () -> Unit) -> Unit)? = null
        ): VipFirstWelfareOpenDialog {
            val dialog = VipFirstWelfareOpenDialog()
            dialog.retrieveData = vipRetrieveData
            dialog.fromSource = fromSource
            // Copied once for analytics, while payment reads retrieveData?.userGroup directly.
            dialog.userGroup = vipRetrieveData.userGroup
            dialog.payCallback = payCallback
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Neither outside touches nor back press close the dialog, so it is closed through
            // dismiss calls rather than directly by the user.
            it.setCanceledOnTouchOutside(false)
            this.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        val inflated = DialogFirstVipWelfareOpenBinding.inflate(inflater, container, false)
        _binding = inflated

        return inflated.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after super.onStart has shown the dialog window.
        setFullWidth()
    }

    /**
     * Ticks the checkbox view and sets protocolChecked. The listener is left as it was.
     */
    fun selectProtocol() {
        protocolChecked = true
        // protocolChecked is set before this check so a call made before onCreateView still
        // counts: onViewCreated later copies it into w.
        val binding = _binding ?: return
        binding.w.isSelected = true
    }

    private fun setLinkSpan(
        str: SpannableStringBuilder, strOriginText: String, linkText: String, url: String
    ) {
        val span = WebLinkSpan(url)
        str.setSpan(
            span, strOriginText.indexOf(linkText), strOriginText.indexOf(linkText) + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no goods item there is nothing to show, so the dialog is dismissed before any view
        // is filled or the view event is reported.
        retrieveData?.item ?: run {
            dismiss()
            return
        }
        val binding = _binding ?: return

        // The t click reports its event with goods id and price (empty when missing), plus source
        // and user group when known, then goes through closeDialog so the listener is told.
        binding.t.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_auto_package_discount_close_click",
                PageSourceTracker.getCurrentPageSource(),
                {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                    putAnyValue("goods_price", retrieveData?.item?.price ?: "")
                    fromSource?.let { putAnyValue("from_source", it) }
                    userGroup?.let { putAnyValue("user_group", it) }
                }
            )
            closeDialog()
        }

        // The buy event is reported first, before openLogin and any payment step.
        binding.u.setOnClickWithInterval {
            AnalyticsEvents.reportClick(
                "pop_auto_package_discount_buy_click",
                PageSourceTracker.getCurrentPageSource(),
                {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                    putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                    putAnyValue("goods_price", retrieveData?.item?.price ?: "")
                    fromSource?.let { putAnyValue("from_source", it) }
                    userGroup?.let { putAnyValue("user_group", it) }
                }
            )

            // 判断是两次确认支付
            LoginOneKeyActivity.openLogin(41) {
                // With a listener set, the click only reports whether the goods auto-renew and
                // stops here; no payment is made.
                listener?.let {
                    it.onAutoRenewChecked(retrieveData?.item?.autoRene == true)
                    return@openLogin
                }
                // Copies the retrieve item into the VipGoodsBean that payCallback expects; with no
                // item the callback does nothing.
                val goods = retrieveData?.item?.run {
                    VipGoodsBean(
                        productId,
                        productName,
                        price,
                        marketPrice,
                        dailyPrice,
                        tag,
                        autoRene = autoRene,
                        desc = desc,
                        payWay = payWay
                    )
                } ?: return@openLogin
                if (protocolChecked) {
                    // A ticked protocol pays at once; dismiss is the callback's final function, so
                    // the dialog closes only if the payer calls it.
                    invokePayCallback(goods, 2, retrieveData?.userGroup) { dismiss() }
                } else {
                    // 弹窗提示
                    CommonDialog.build {
                        title = "支付提醒"
                        // The prompt names the auto-renew agreement as well only when the goods
                        // auto-renew.
                        streamingText = (if (retrieveData?.item?.autoRene == true) {
                            AppUiUtils.highlightAgreementLinks(
                                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                                "#1C77FF"
                            )
                        } else {
                            AppUiUtils.highlightAgreementLinks(
                                "如需开通，请先同意《会员服务协议》",
                                "#1C77FF"
                            )
                        })
                        linksEnabled = true
                        // Confirming closes the prompt, ticks the protocol through selectProtocol
                        // so w shows the consent, then pays as in the ticked case.
                        confirmButton = "同意" to {
                            it?.dismiss()
                            selectProtocol()
                            invokePayCallback(goods, 2, retrieveData?.userGroup) { dismiss() }
                        }
                    }.show(childFragmentManager, "two_pay_check_dialog")
                }
            }
        }

        binding.w.setOnClickWithInterval {
            // The view's selected state leads; protocolChecked and the listener follow it on every
            // toggle.
            it.isSelected = !it.isSelected
            protocolChecked = it.isSelected
            listener?.onProtocolChanged(protocolChecked)
        }

        // 标题
        val titleSpannedStr = SpannableStringBuilder(
            if (retrieveData?.title.isNullOrEmpty()) {
                // An empty or null title hides N and leaves the builder empty.
                binding.N.isVisible = false
                ""
            } else {
                binding.N.isVisible = true
                val highLightStr = retrieveData?.highlightTitle
                    ?: getString(R.string.first_vip_welfare_goods_title_varargs)
                retrieveData?.title ?: getString(
                    R.string.first_vip_welfare_goods_title_format, highLightStr
                )
            }
        )
        if (!retrieveData?.title.isNullOrEmpty()) {
            val title = titleSpannedStr.toString()
            val targetText = retrieveData?.highlightTitle ?: getString(
                R.string.first_vip_welfare_goods_title_varargs
            )
            // Highlights the first match of highlightTitle, or the default resource string, in
            // yellow at 18dp. Example: "Save 30 today" with highlight "30" gives start 5 and end
            // 7; a highlight that is not found gives -1, and no span is set.
            val start = title.indexOf(targetText)
            val end = start + targetText.length
            if (start >= 0 && end >= 0 && end >= start) { // for safety
                titleSpannedStr.setSpan(
                    ForegroundColorSpan(0xFFFFD914.toInt()),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleSpannedStr.setSpan(
                    AbsoluteSizeSpan(18, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // 续费优惠文案
        val discountSpannedStr = SpannableStringBuilder(
            if (retrieveData?.renewPreferentialDesc.isNullOrEmpty()) {
                binding.C.isVisible = false
                ""
            } else {
                binding.C.isVisible = true
                retrieveData?.renewPreferentialDesc ?: ""
            }
        )
        if (!retrieveData?.renewPreferentialDesc.isNullOrEmpty()) {
            val discountTitle = discountSpannedStr.toString()
            val styleText = retrieveData?.renewPreferentialDesc ?: ""
            if (!TextUtils.isEmpty(styleText)) {
                // The highlighted text is the whole description, so a non-empty one is styled from
                // 0 to its length, e.g. a 14-character description gets 0..14 in yellow at 16dp.
                val start = discountTitle.indexOf(styleText)
                val end = start + styleText.length
                if (start >= 0 && end >= 0 && end >= start) { // for safety
                    discountSpannedStr.setSpan(
                        ForegroundColorSpan(
                            0xFFFFD914.toInt()
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    discountSpannedStr.setSpan(
                        AbsoluteSizeSpan(16, true),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // SpannedString copies each builder into immutable text with its spans, so the views do
        // not share the builders.
        binding.C.text = SpannedString(discountSpannedStr)
        binding.N.text = SpannedString(titleSpannedStr)
        binding.M.apply {
            // The subtitle view is shown only when subTitle is non-empty.
            if (retrieveData?.subTitle.isNullOrEmpty()) {
                isVisible = false
            } else {
                isVisible = true
                text = retrieveData?.subTitle
            }
        }

        // 自动续费下自动续费描述隐藏
        val action2SpannedStr = SpannableStringBuilder(
            if (retrieveData?.item?.autoRene == true) {
                // O stays hidden with empty text when the goods auto-renew or carry a
                // briefRichDesc; otherwise it is made visible.
                binding.O.isVisible = false
                ""
            } else {
                retrieveData?.item?.briefRichDesc?.let {
                    binding.O.isVisible = false
                    ""
                } ?: run {
                    binding.O.isVisible = true
                    retrieveData?.item?.briefRichDesc?.highlightText ?: ""
                }
            }
        )
        // The styling below is attempted only when the goods do not auto-renew and have no
        // briefRichDesc.
        if (retrieveData?.item?.autoRene == true || retrieveData?.item?.briefRichDesc != null) {
            // 自动续费下不需要此句描述
            // 已经设置自定义描述了，也不需要此句描述
        } else {
            val styleText = retrieveData?.item?.briefRichDesc?.highlightText ?: ""
            val originText = retrieveData?.item?.briefRichDesc?.text ?: ""
            if (!TextUtils.isEmpty(styleText)) {
                val start = originText.indexOf(styleText)
                val end = start + styleText.length
                if (start >= 0 && end >= 0 && end >= start) { // for safety
                    action2SpannedStr.setSpan(
                        ForegroundColorSpan(0xFFED5533.toInt()),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    action2SpannedStr.setSpan(
                        AbsoluteSizeSpan(16, true),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        binding.O.setText(SpannedString(action2SpannedStr))

        if (retrieveData?.item?.tagSelectedIconUrl.isNullOrEmpty()) {
            // isInvisible keeps x's layout space when there is no icon URL, while isVisible =
            // false elsewhere removes the view from layout.
            binding.x.isInvisible = true
        } else {
            binding.x.isVisible = true
            binding.x.loadImageBasic(retrieveData?.item?.tagSelectedIconUrl, 0)
        }
        binding.I.text = retrieveData?.item?.productName ?: ""
        // Missing prices show "- -" instead of leaving the field blank; the other texts fall back
        // to empty.
        binding.G.text = retrieveData?.item?.price ?: "- -"
        binding.J.text = retrieveData?.preferentialTerm ?: ""
        binding.A.text = retrieveData?.item?.renewDiscountDesc?.descText ?: ""
        binding.B.text = retrieveData?.item?.renewDiscountPrice ?: "- -"
        binding.E.text =
            if (retrieveData?.item?.durationDsc.isNullOrEmpty()) "" else "/${retrieveData?.item?.durationDsc}"
        binding.K.text = if (retrieveData?.item?.renewOriginPrice.isNullOrEmpty()) "" else "原价￥${retrieveData?.item?.renewOriginPrice}"
        binding.F.apply {
            // F is shown only when the renew discount text is non-empty.
            isVisible = !retrieveData?.item?.renewDiscountDesc?.text.isNullOrEmpty()
            text = retrieveData?.item?.renewDiscountDesc?.text ?: ""
        }

        // Restores the tick from protocolChecked, which selectProtocol may have set before the
        // view existed.
        binding.w.isSelected = protocolChecked
        // 设置协议文本
        val memberProtocol = getString(R.string.vip_service_protocol_title)
        val autoRenew = getString(R.string.vip_service_auto_renew_protocol_title)
        val textStr = getString(
            R.string.vip_service_agree_some_protocol_format, memberProtocol, autoRenew
        )
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // color removes the pressed background on a tapped link.
        binding.L.movementMethod = LinkMovementMethod.getInstance()
        binding.L.highlightColor = ContextCompat.getColor(
            requireContext(), android.R.color.transparent
        )


        val clickableText = SpannableStringBuilder(textStr as CharSequence)

        // 可点击的文本1
        setLinkSpan(
            clickableText,
            textStr,
            memberProtocol,
            "https://app.example/policy/member_service.html"
        )
        // Both spans index into textStr, so each title must appear exactly as written in the
        // formatted agreement text; tapping one opens its URL through WebLinkSpan.
        setLinkSpan(
            clickableText,
            textStr,
            autoRenew,
            "https://app.example/policy/auto_renewal.html"
        )
        binding.L.text = SpannedString(clickableText)

        // The view event is reported on each onViewCreated that gets past the item check, with the
        // same goods, source and user group fields as the clicks.
        AnalyticsEvents.reportShow(
            "pop_auto_package_discount_view",
            PageSourceTracker.getCurrentPageSource(),
            {
                putAnyValue("action", "page_view")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                putAnyValue("goods_price", retrieveData?.item?.price ?: "")
                fromSource?.let { putAnyValue("from_source", it) }
                userGroup?.let { putAnyValue("user_group", it) }
            })
    }

    // 调用外部传入的支付回调
    private fun invokePayCallback(
        goods: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit
    ) {
        // Does nothing when no payCallback was given; the last argument is passed on unchanged.
        payCallback?.invoke(goods, payType, userGroup, onError)
    }

    private fun closeDialog() {
        // Only the t click goes through here, so onDismissed fires for that close and not for
        // dismiss calls made elsewhere.
        dismiss()
        listener?.onDismissed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Runs after super.show, so the stored first_vip_welfare_data entry is removed every time
        // the dialog is shown.
        SPUtils.removeValue("first_vip_welfare_data")
    }

    override fun dismiss() {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }
}
