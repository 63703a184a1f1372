/*
 * Shows a retention dialog that offers one VIP product. The caller builds it with newInstance and
 * passes a VipRetrieveData before the fragment is shown. onViewCreated fills the title, discount
 * text, product price and a protocol line. In that line the member-service phrase, and for
 * auto-renewing items the auto-renew phrase, are clickable spans that open a web page through
 * WebLinkSpan. Close, keep-buying and checkbox taps are sent to analytics and passed on to the
 * optional RetrieveListener that the caller sets on the public listener field. show also records
 * the display time in ConfigPresenter.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.router.RouterJump
import com.jz.jzdj.ui.binding.loadImage
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.jz.jzdj.ui.activity.LoginOneKeyActivity

/**
 * VIP 挽留弹窗二
 */
class TwoVipRetrieveGoodsDialog : BaseDialogFragment(), Dismissable {

    companion object {
        /**
         * The values are written straight into instance fields, not into fragment arguments. If
         * the system recreates the fragment, they come back as defaults, so onViewCreated sees
         * null retrieveData and dismisses the dialog.
         */
        fun newInstance(vipRetrieveData: VipRetrieveData, agree: Boolean,pageSource: Int,userGroup: Int): TwoVipRetrieveGoodsDialog {
            return TwoVipRetrieveGoodsDialog().apply {
                retrieveData = vipRetrieveData
                this.pageSource = pageSource
                this.agree = agree
                this.userGroup = userGroup
            }
        }
    }

    private var retrieveData: VipRetrieveData? = null
    private var agree: Boolean = false
    private var pageSource:Int?=null
    /**
     * Every call on the listener is null-safe, so a dialog with no listener still closes but
     * reports nothing.
     */
    var listener: RetrieveListener? = null
    private var userGroup: Int? = null
    /**
     * onClose follows a close tap, onKeepBuying follows a confirm tap once login lets it through,
     * and onProtocolChecked receives the checkbox state after the tap.
     */
    interface RetrieveListener {
        fun onClose()
        fun onKeepBuying()
        fun onProtocolChecked(isChecked: Boolean)
    }

    /**
     * The binding is kept after inflation so onViewCreated and selectProtocolIcon can reach the
     * views, and selectProtocolIcon does nothing while it is null.
     */
    private var binding: DialogTwoVipRetrieveGoodsBinding? = null

    /**
     * Allowing state loss means a dismiss triggered by a callback does not throw if the host has
     * already saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * Both outside touches and the back key are disabled, so the dialog leaves only through
     * btnClose or a dismiss from the caller.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTwoVipRetrieveGoodsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The dialog is dismissed first and the listener is notified second, so onClose runs while the
     * dialog is already closing.
     */
    fun dismissWithCallback() {
        dismiss()
        listener?.onClose()
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    /**
     * Without a product item there is nothing to render, so the dialog closes itself before it
     * touches the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val retrieveData = retrieveData
        val item2 = retrieveData?.item
        if (item2 == null) {
            dismiss()
            return
        }
        val binding = binding ?: return

        // Each close tap reports pop type goods_pop and the product id, or an empty string if
        // none. It adds page source and user group only when they were given, then closes and
        // notifies the listener.
        binding.btnClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick("vip_page_pop_second_close_click",PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("pop_type_name", "goods_pop")
                putAnyValue("goods_id", retrieveData?.item?.productId ?:"")
                pageSource?.let { putAnyValue("page_source", it) }
                userGroup?.let { putAnyValue("user_group", it) }

            }
            dismissWithCallback()
        }
        binding.btnConfirm.setOnClickWithInterval {
            AnalyticsEvents.trackClick("vip_page_pop_second_keep_buying_click",PageSourceTracker.getCurrentPageSource()) {
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("pop_type_name", "goods_pop")
                putAnyValue("goods_id", retrieveData?.item?.productId ?:"")
                pageSource?.let { putAnyValue("page_source", it) }
                userGroup?.let { putAnyValue("user_group", it) }

            }
            // The analytics click is sent every time, but onKeepBuying runs only when
            // login (code 37) lets the block through.
            LoginOneKeyActivity.openLogin(37) {
                listener?.onKeepBuying()
            }
        }
        // The new state is computed before isSelected is flipped, so the listener gets the state
        // the icon shows after the tap: an unselected icon reports true.
        binding.ivProtocol.setOnClickWithInterval {
            val isChecked = !it.isSelected
            it.isSelected = !it.isSelected
            listener?.onProtocolChecked(isChecked)
        }
        val subTitle = retrieveData?.subTitle
        // A null or empty subtitle hides the view instead of showing a blank line.
        if (subTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = retrieveData?.subTitle
        }

        // If highlightTitle is missing, a default highlight is used. If title is also missing,
        // that highlight is formatted into the default title, so it is guaranteed to appear there.
        // For a title "Keep X today" with highlight "X", the span covers 5 to 6.
        val highTitle = retrieveData?.highlightTitle ?: getString(R.string.two_vip_retrieve_goods_title_varargs)
        val title = retrieveData?.title ?: getString(R.string.two_vip_retrieve_goods_title_format, highTitle)
        val startHigh = title.indexOf(highTitle)
        val endHigh = startHigh + highTitle.length
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(title)
        // indexOf returns -1 when a title from the data does not contain the highlight. In that
        // case the title is shown plain rather than styled from a negative index.
        if (startHigh >= 0) {
        // The highlight gets a fixed color and an 18 dp size; the true flag makes the size
        // density-independent.
        spannableBuilder.setSpan(
            ForegroundColorSpan(0xFF992B00.toInt()),
            startHigh,
            endHigh,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(18, true),
            startHigh,
            endHigh,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        }
        binding.tvTitle.text = SpannedString(spannableBuilder)
        val discountPrice = retrieveData?.discountPrice
        val discountDesc = retrieveData?.discountDesc
        // The description line appears only when discountDesc has text. The price inside it is
        // styled only when discountPrice is non-empty and actually occurs in the description.
        if (discountDesc.isNullOrEmpty()) {
            binding.tvDiscountDesc.visibility = View.GONE
        } else {
            binding.tvDiscountDesc.visibility = View.VISIBLE
            val spannableBuilderDesc = SpannableStringBuilder()

            if (discountPrice.isNullOrEmpty()) {
                spannableBuilderDesc.append(discountDesc)
            } else {
                // For the description "Save 10 now" and the price "10", the span runs from 5 to 7
                // and gets a fixed color at 16 dp. If the price is absent, start is -1 and no span
                // is set.
                val startPrice = discountDesc.indexOf(discountPrice)
                val endPrice = startPrice + discountPrice.length
                spannableBuilderDesc.append(discountDesc)
                if (startPrice >= 0) {
                spannableBuilderDesc.setSpan(
                    ForegroundColorSpan(0xFFFFD914.toInt()),
                    startPrice,
                    endPrice,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableBuilderDesc.setSpan(
                    AbsoluteSizeSpan(16, true),
                    startPrice,
                    endPrice,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                }
            }
            binding.tvDiscountDesc.text = SpannedString(spannableBuilderDesc)
        }
        val preferentialTerm = retrieveData?.preferentialTerm
          // The term view is hidden when the value is null or empty, and orEmpty keeps null out of
          // the TextView.
          binding.tvPreferentialTerm.setVisibleOrGone(!preferentialTerm.isNullOrEmpty())
          binding.tvPreferentialTerm.text = retrieveData?.preferentialTerm.orEmpty()



        // The initial checkbox state comes from the agree flag given to newInstance.
        binding.ivProtocol.isSelected = agree
        binding.ivTagIcon.loadImage(
            item2.tagSelectedIconUrl, 0
        )
        binding.tvProductName.text = item2.productName
        binding.tvPrice.text = item2.price
        // Setting paint flags replaces any existing flags, so anti-aliasing is added back next to
        // the strike-through.
        binding.tvMarketPrice.text = getString(R.string.price_cny_format, item2.marketPrice)
        binding.tvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Auto-renew items show generated tip text in vipGoodsDesc and hide vipGoodsDescNormal;
        // other items do the reverse.
        if (item2.autoRene) {
            binding.vipGoodsDesc.visibility = View.VISIBLE
            binding.vipGoodsDesc.text = 
                item2.buildAutoTipAtDialog(binding.vipGoodsDesc)
            binding.vipGoodsDescNormal.visibility = View.GONE
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.vipGoodsDescNormal.visibility = View.VISIBLE
        }
        val memberService = getString(R.string.vip_service_protocol_title)
        // For items that do not renew automatically, the second placeholder becomes empty, so only
        // the member-service phrase gets a link.
        val autoRenewText = if (item2.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val MEMBER_SERVICE_URL = "https://app.example/policy/member_service.html"
        val AUTO_RENEW_URL = "https://app.example/policy/auto_renewal.html"

        val protocolText = getString(R.string.vip_service_agree_some_protocol_format, memberService, autoRenewText)
        // ClickableSpan taps register only with LinkMovementMethod, and the transparent highlight
        // hides the pressed background on the links.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.tvProtocol.text = SpannedString(SpannableStringBuilder().apply {
            append(protocolText)
            setClickableLink(this, protocolText, memberService, MEMBER_SERVICE_URL)
            if (item2.autoRene) {
                setClickableLink(this, protocolText, autoRenewText, AUTO_RENEW_URL)
            }
        })
        // The view event is sent each time onViewCreated gets past the early dismiss, so a rebuilt
        // view reports it again.
        AnalyticsEvents.trackShow("vip_page_pop_second_view",PageSourceTracker.getCurrentPageSource()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("pop_type_name", "goods_pop")
            putAnyValue("goods_id", retrieveData?.item?.productId ?:"")
            pageSource?.let { putAnyValue("page_source", it) }
            userGroup?.let { putAnyValue("user_group", it) }

        }
    }
    /**
     * The display time is recorded on every show call, after the base call, whatever the data
     * holds.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        ConfigPresenter.recordVipRetainGoodsTime()
    }
    /**
     * The span opens its url with the tapped view's context and draws the link in a fixed color
     * without an underline, overriding the TextView's link style.
     */
    private inner class WebLinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            RouterJump.toWeb(widget.context, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF864F2D.toInt()
            ds.isUnderlineText = false
        }
    }

    /**
     * Links the first occurrence of target. fullText must be the same string appended to builder
     * so the indices line up: target "B" in "A B" gives the span 2 to 3.
     */
    private fun setClickableLink(
        builder: SpannableStringBuilder,
        fullText: String,
        target: String,
        url: String
    ) {
        val span = WebLinkSpan(url)
        val start = fullText.indexOf(target)
        val end = start + target.length
        builder.setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    /**
     * Lets the caller tick the agreement icon from outside. It changes only the icon and does not
     * call onProtocolChecked.
     */
    fun selectProtocolIcon() {
        val binding = binding ?: return
        binding.ivProtocol.isSelected = true
    }
}
