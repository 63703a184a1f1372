/*
 * Shows a non-cancelable offer dialog for one VIP goods item taken from a VipRetrieveData. It
 * fills its texts with colored and linked spans and reports view and click analytics events.
 * newInstance stores the inputs in fields, and onViewCreated reads them to bind the layout and
 * wire three click handlers. A buy click runs through LoginOneKeyActivity.openLogin, then either
 * hands off to a RetrieveListener or checks the consent flag and calls onConfirm, first asking for
 * consent in a CommonDialog when the flag is false. The agreed flag and the selected state of the
 * binding's u are kept in step by the toggle handler and by markProtocolSelected.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jz.jzdj.R
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval as throttleClick
import com.jz.jzdj.ui.activity.LoginOneKeyActivity

/**
 * 最终召回弹窗
 */
class VipFinalRetrieveGoodsDialog : BaseDialogFragment(), Dismissable {

    companion object {
        /** 全局协议同意状态 */
        var globalAgree: Boolean = false

        /**
         * The values are set directly on the new instance's fields, not passed as fragment
         * arguments.
         */
        fun newInstance(
            vipRetrieveData: VipRetrieveData,
            agree: Boolean,
            pageSource: Int,
            userGroup: Int
        ) = VipFinalRetrieveGoodsDialog().apply {
            this.retrieveData = vipRetrieveData
            this.agreed = agree
            this.pageSource = pageSource
            this.userGroup = userGroup
        }
    }

    /**
     * Set in onCreateView; onViewCreated and markProtocolSelected return early when it is null.
     */
    private var binding: DialogVipFinalRetrieveGoodsBinding? = null
    private var retrieveData: VipRetrieveData? = null
    /**
     * Local consent flag; when true, a buy click skips the consent prompt and goes straight to
     * purchase.
     */
    private var agreed = false
    private var pageSource: Int? = null
    /**
     * Added as user_group to every analytics event when non-null; the purchase callback instead
     * receives retrieveData's own userGroup.
     */
    private var userGroup: Int? = null

    // 确认购买回调
    var onConfirm: ((VipGoodsBean, payType: Int, userGroup: Int?, dismiss: () -> Unit) -> Unit)? = null

    /** 供外部注册的监听器 */
    interface RetrieveListener {
        fun onAgreeChanged(agree: Boolean)
        fun onClose()
        fun onBuyClick()
    }

    /**
     * When set, it takes over the buy action after login: onBuyClick is called and the built-in
     * consent and payment flow is skipped.
     */
    var listener: RetrieveListener? = null

    /** 关闭弹窗并回调监听器 */
    private fun doClose() {
        // Dismisses first, so onClose runs after the dismissal has been requested.
        dismiss()
        listener?.onClose()
    }

    private fun doPurchase(goods: VipGoodsBean, payType: Int, userGroup: Int?, onError: () -> Unit) {
        // The last argument is what the receiver calls to close; both call sites pass a lambda
        // that dismisses this dialog. Nothing happens if onConfirm is null.
        onConfirm?.invoke(goods, payType, userGroup, onError)
    }

    override fun dismiss() {
        // Every close path, including doClose and the purchase callback, uses
        // dismissAllowingStateLoss so dismissing after the host's state is saved does not throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both set, neither an outside tap nor the back key closes the dialog; it closes only
        // through dismiss.
        dialog.setCanceledOnTouchOutside(false)   // 点击外部不关闭
        isCancelable = false                      // 返回键不取消
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipFinalRetrieveGoodsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a goods item there is nothing to show, so the dialog closes at once, and no
        // handlers, bindings or view event are set up.
        val item = retrieveData?.item ?: run { dismiss(); return }
        val b = binding ?: return

        // Reports the click with goods id and price, using empty strings when they are absent,
        // then closes through doClose so the listener also gets onClose.
        b.s.throttleClick {
            // 点击 埋点
            AnalyticsEvents.reportClick(
                "pop_auto_package_end_close_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                putAnyValue("goods_price", retrieveData?.item?.price ?: "")
                userGroup?.let { putAnyValue("user_group", it) }
            }
            doClose()
        }

        b.t.throttleClick {
            // 点击 埋点
            AnalyticsEvents.reportClick(
                "pop_auto_package_end_buy_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                putAnyValue("goods_price", retrieveData?.item?.price ?: "")
                userGroup?.let { putAnyValue("user_group", it) }
            }
            // The decisions below run inside the openLogin block, so they use the listener and
            // agreed values current when that block runs.
            LoginOneKeyActivity.openLogin(42) {
                if (listener != null) {
                    listener?.onBuyClick()
                    return@openLogin
                }
                val bean = retrieveData?.item ?: return@openLogin
                // Consent already given: pick the pay method for the item and purchase without a
                // prompt.
                if (agreed) {
                    val payType = buildPayMethod(bean)
                    doPurchase(bean, payType, retrieveData?.userGroup) { dismiss() }
                    return@openLogin
                }
                // The prompt also names the auto-renew agreement only when the item renews
                // automatically.
                val prompt = if (bean.autoRene) {
                    "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                } else {
                    "如需开通，请先同意《会员服务协议》"
                }
                CommonDialog.build {
                    this.title = "支付提醒"
                    this.message = AppUiUtils.highlightAgreementLinks(prompt, "#1C77FF")
                    this.linksEnabled = true
                    // Confirming closes the prompt, marks consent as given on this dialog, then
                    // starts the same purchase as the agreed path.
                    this.confirmButton = "同意" to {
                        it?.dismiss()
                        markProtocolSelected()
                        val payType = buildPayMethod(bean)
                        doPurchase(bean, payType, retrieveData?.userGroup) { dismiss() }
                    }
                }.show(childFragmentManager, "two_pay_check_dialog")
            }
        }

        b.u.throttleClick {
            // Flips the selected state, mirrors it into agreed, then reports the new value to the
            // listener.
            val newState = !it.isSelected
            it.isSelected = newState
            agreed = newState
            listener?.onAgreeChanged(newState)
        }

        // ---------- 顶部信息 ----------
        b.B.text = retrieveData?.goodsIntro // 商品介绍

        if (retrieveData?.extraTip.isNullOrEmpty()) {
            b.I.isVisible = false
            b.G.isVisible = false
        } else {
            b.I.isVisible = true
            b.G.isVisible = true
            b.I.text = retrieveData?.extraTip // 优惠提示
            b.G.loadSized(retrieveData?.extraIconUrl) // 优惠图标
        }

        // 标题：高亮关键字
        val fullTitle = retrieveData?.title ?: getString(R.string.final_vip_retrieve_goods_title_format)
        val hotKw = retrieveData?.highlightTitle ?: getString(R.string.final_vip_retrieve_goods_title_varargs)
        b.F.text = SpannedString(SpannableStringBuilder().apply {
            // Only the first occurrence of the keyword is colored and enlarged 1.1 times; e.g.
            // title "Save 50% today" with keyword "50%" gives start 5, end 8. If the keyword is
            // absent, indexOf returns -1 and the title shows unstyled.
            val start = fullTitle.indexOf(hotKw)
            val end = start + hotKw.length
            append(fullTitle)
            if (start >= 0) {
                setSpan(ForegroundColorSpan(0xFFFF0055.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })
        val discountPrice = retrieveData?.discountPrice
        val discountDesc = retrieveData?.discountDesc
        // A is hidden when discountDesc is null or empty. Otherwise the first occurrence of
        // discountPrice in it gets a fixed color and a 16dp size (true means dip units); e.g.
        // "only 9.9 now" with price "9.9" is styled from 5 to 8.
        if (discountDesc.isNullOrEmpty()) {
            b.A.isVisible = false
        } else {
            b.A.isVisible = true
            b.A.text = SpannedString(SpannableStringBuilder().apply {
                if (discountPrice.isNullOrEmpty()) {
                    append(discountDesc)
                } else {
                    val open = discountDesc.indexOf(discountPrice)
                    val close = open + discountPrice.length
                    append(discountDesc)
                    if (open >= 0) {
                        setSpan(
                            ForegroundColorSpan(0xFFFFD914.toInt()),
                            open,
                            close,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            AbsoluteSizeSpan(16, true),
                            open,
                            close,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            })
        }

        // ---------- 协议勾选态 ----------
        b.u.isSelected = agreed

        // ---------- 商品区域 ----------
        b.v.loadImageBasic(item.tagSelectedIconUrl)
        b.C.text = item.productName
        b.z.text = item.price
        // Auto-renewing items show J with a tip built from the item and hide H; other items do the
        // reverse.
        if (item.autoRene) {
            b.J.isVisible = true
            b.J.text = buildAutoTipAtDialog(item, b.J)
            b.H.isVisible = false
        } else {
            b.J.isVisible = false
            b.H.isVisible = true
        }

        val protocolMain = getString(R.string.vip_service_protocol_title)
        // Empty for non-renewing items, so the format's second slot adds no title.
        val protocolExtra =
            if (item.autoRene) getString(R.string.vip_service_auto_renew_protocol_title) else ""

        val protocolFullContent = getString(
            R.string.vip_service_agree_some_protocol_format,
            protocolMain,
            protocolExtra
        )

        // 设置协议链接
        b.D.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod lets the WebLinkSpans receive taps; the transparent highlight color
        // removes the pressed background.
        b.D.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val protocolText = SpannableStringBuilder()
        protocolText.append(protocolFullContent)
        addWebLinkSpan(protocolText, protocolFullContent, protocolMain, "https://app.example/policy/member_service.html")
        // The auto-renew link is added only when that title is part of the text.
        if (item.autoRene) {
            addWebLinkSpan(protocolText, protocolFullContent, protocolExtra, "https://app.example/policy/auto_renewal.html")
        }
        b.D.text = SpannedString(protocolText)

        // ---------- 埋点 ----------
        // 曝光 埋点
        AnalyticsEvents.reportShow(
            "pop_auto_package_end_view",
            PageSourceTracker.getCurrentPageSource()
        ) {
            // Reported once per view creation, after all binding, and only when an item exists
            // because of the early return above.
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
            putAnyValue("goods_price", retrieveData?.item?.price ?: "")
            userGroup?.let { putAnyValue("user_group", it) }
        }
    }

    private fun addWebLinkSpan(
        builder: SpannableStringBuilder,
        content: String,
        keyword: String,
        url: String
    ) {
        // Links only the first occurrence of keyword; both callers pass titles that the format
        // string placed into content.
        val startIndex = content.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        builder.setSpan(WebLinkSpan(url), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Also callable from outside this class; it does nothing once the binding is gone and, unlike
     * the toggle handler, does not call the listener.
     */
    fun markProtocolSelected() {
        val b = binding ?: return
        b.u.isSelected = true
        agreed = true
    }

    /**
     * 自定义 Span：打开 WebView
     */
    private class WebLinkSpan(private val url: String) : ClickableSpan() {

        /**
         * Opens the bound url through RouterJump using the tapped view's context.
         */
        override fun onClick(widget: View) {
            RouterJump.toWeb(widget.context, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link styling with a fixed color and no underline.
            ds.color = 0xFF864F2D.toInt()
            ds.isUnderlineText = false
        }
    }

}
