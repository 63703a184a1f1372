/*
 * Shows a non-cancelable retention dialog for one VIP product. create fills the fields,
 * onViewCreated binds the title, discount, price and protocol text from VipRetrieveData and logs a
 * show event, and each button logs a click before handing control to RetrieveListener. The
 * protocol agreement lives only in ivProtocol's selected flag. That flag is seeded from agree, can
 * be set by selectProtocol, and each toggle is reported to the listener. show records a display
 * time in ConfigPresenter after the fragment is shown.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.loadImageBasic
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone
import com.jz.jzdj.ui.activity.LoginOneKeyActivity

/**
 * 会员挽回 -针对商品的弹窗
 */
class VipRetrieveGoodsDialog : BaseDialogFragment(), Dismissable {

    /**
     * View binding from onCreateView; onViewCreated and selectProtocol return early while it is
     * null.
     */
    private var binding: DialogVipRetrieveGoodsBinding? = null

    /**
     * Set only through create; its item is required, so onViewCreated dismisses the dialog when
     * the item is missing.
     */
    private var retrieveData: VipRetrieveData? = null

    /**
     * Added as page_source to each analytics event only when not null.
     */
    private var pageSource: Int? = null

    /**
     * Initial selected state of ivProtocol, applied once in onViewCreated.
     */
    private var agree = false

    companion object Factory {
        /**
         * @param agree    用户协议默认选择状态
         */
        fun create(
            retrieveData: VipRetrieveData,
            agree: Boolean,
            pageSource: Int
        ): VipRetrieveGoodsDialog {
            // Fields are assigned directly instead of through an arguments Bundle, so a dialog
            // re-created by the framework starts with null retrieveData and dismisses itself in
            // onViewCreated.
            val dialog = VipRetrieveGoodsDialog()
            dialog.retrieveData = retrieveData
            dialog.pageSource = pageSource
            dialog.agree = agree
            return dialog
        }
    }

    /**
     * Receives close, keep-buying and protocol events; every call is null-safe, so with no
     * listener the events are dropped.
     */
    var listener: RetrieveListener? = null

    override fun dismiss() {
        // Routes Dismissable.dismiss and internal closes through dismissAllowingStateLoss, which
        // does not throw when the host state is already saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With isCancelable false as well, neither outside taps nor back presses close the dialog;
        // it closes only through dismiss, as btnClose does.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DialogVipRetrieveGoodsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val goodsData = retrieveData?.item
        // With no product nothing can be bound, so the dialog closes before any click handler is
        // set or the show event is logged.
        if (goodsData == null) {
            dismiss()
            return
        }
        val binding = binding ?: return
        // 关闭
        binding.btnClose.setOnClickWithInterval {

            // page is read from PageSourceTracker at click time, while page_source is the value
            // passed to create.
            AnalyticsEvents.trackClick(
                "vip_page_pop_close_click", PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue(
                    "page", PageSourceTracker.getCurrentPageSource()
                )

                putAnyValue("pop_type_name", "goods_pop")
                putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                pageSource?.let {
                    putAnyValue("page_source", it)
                }
            }
            dismissWithCallback()
        }

        // 继续购买
        binding.btnConfirm.setOnClickWithInterval {

            AnalyticsEvents.trackClick(
                "vip_page_pop_keep_buying_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue(
                    "page", PageSourceTracker.getCurrentPageSource()
                )

                putAnyValue("pop_type_name", "goods_pop")
                putAnyValue("goods_id", retrieveData?.item?.productId ?: "")
                pageSource?.let {
                    putAnyValue("page_source", it)
                }
            }
            // The click event is tracked every time; only onKeepBuying waits for login.
            LoginOneKeyActivity.openLogin(36) {
                listener?.onKeepBuying()
            }
        }

        // 勾选状态
        binding.ivProtocol.setOnClickWithInterval {
            // The flipped selected flag is the only record of agreement and is the value the
            // listener receives.
            it.isSelected = !it.isSelected
            listener?.onProtocolToggled(it.isSelected)
        }

        // 副标题
        val subTitle = retrieveData?.subTitle
        if (subTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = retrieveData?.subTitle
        }

        // 标题
        binding.tvTitle.text = SpannedString(SpannableStringBuilder().apply {
            // The keyword is highlighted only if it occurs inside the title. Example: title "Get 3 days free" with
            // keyword "3 days" gives start 4 and end 10.
            val keyword = retrieveData?.highlightTitle ?: getString(R.string.vip_retrieve_goods_title_varargs)
            // When title is null, the format resource is built from the keyword, so the keyword is
            // normally found and highlighted.
            val title = retrieveData?.title ?: getString(R.string.vip_retrieve_goods_title_format, keyword)
            val start = title.indexOf(keyword)
            val end = keyword.length + start
            append(title)
            if (start >= 0) {
                setSpan(ForegroundColorSpan(0xFF864F2D.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(18, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        })

        // 价格预览
        val price = retrieveData?.discountPrice

        // 转圈提示价格
        val discountDesc = retrieveData?.discountDesc
        if (discountDesc.isNullOrEmpty()) {
            binding.tvDiscountDesc.visibility = View.GONE
        } else {
            binding.tvDiscountDesc.visibility = View.VISIBLE
            binding.tvDiscountDesc.text = SpannedString(SpannableStringBuilder().apply {
                if (price.isNullOrEmpty()) {
                    append(discountDesc)
                } else {
                    // Highlights the first occurrence of price. Example: discountDesc "Save ¥10
                    // now" with price "¥10" gives start 5 and end 8; if price is absent, the text
                    // stays plain.
                    val start = discountDesc.indexOf(price)
                    val end = start + price.length
                    append(discountDesc)
                    if (start >= 0) {
                        setSpan(ForegroundColorSpan(0xFFFFD914.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(16, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            })
        }
        // 特惠期
        binding.tvPreferentialTerm.setVisibleOrGone(!retrieveData?.preferentialTerm.isNullOrEmpty())
        // Text is set even when empty; the view is then hidden by setVisibleOrGone.
        binding.tvPreferentialTerm.text = retrieveData?.preferentialTerm

        //是否自动续费
        if (goodsData.autoRene == true) {
            binding.vipGoodsDesc.visibility = View.VISIBLE
            binding.vipGoodsNormalDesc.visibility = View.GONE
            binding.vipGoodsDesc.text = goodsData.buildAutoTipAtDialog(binding.vipGoodsDesc)
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.vipGoodsNormalDesc.visibility = View.VISIBLE
        }

        // 勾选状态
        binding.ivProtocol.isSelected = agree

        binding.ivTag.loadImageBasic(goodsData.tagSelectedIconUrl, 0)

        // 商品名
        binding.tvProductName.text = goodsData.productName
        // 当前售价
        binding.tvPrice.text = goodsData.price
        // 原价
        binding.tvMarketPrice.text = getString(
            R.string.price_cny_format, goodsData.marketPrice
        )
        // 添加删除线
        binding.tvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // 用户协议
        val vipProtocol = getString(R.string.vip_service_protocol_title)
        // Empty when not auto-renewing, so the format gets an empty second title and no second
        // link is applied.
        val autoRenewProtocol = if (goodsData.autoRene == true) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val protocolText = getString(
            R.string.vip_service_agree_some_protocol_format,
            vipProtocol,
            autoRenewProtocol
        )
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the pressed background.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(),android.R.color.transparent)
        binding.tvProtocol.text = SpannedString(SpannableStringBuilder().apply {
            append(protocolText)
            applyLinkSpan(this, protocolText, vipProtocol, "https://app.example/policy/member_service.html")
            //如果是自动续费
            if (goodsData.autoRene == true) {
                applyLinkSpan(this, protocolText, autoRenewProtocol, "https://app.example/policy/auto_renewal.html")
            }
        })

        // show埋点
        AnalyticsEvents.trackShow(
            "vip_page_pop_show", PageSourceTracker.getCurrentPageSource())
        {
            // Unlike the click events, the show event carries no goods_id.
            putAnyValue("action", "page_view")
            putAnyValue(
                "page", PageSourceTracker.getCurrentPageSource())

            putAnyValue("pop_type_name", "goods_pop")

            pageSource?.let {
                putAnyValue("page_source", it)
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Runs after super.show, so the time is recorded only for shows made through this
        // overload.
        ConfigPresenter.recordVipRetainGoodsTime()
    }

    private fun applyLinkSpan(
        spannable: SpannableStringBuilder, protocolText: String, targetText: String, url: String
    ) {
        // Links the first occurrence of targetText; offsets match the builder because protocolText
        // was appended first into an empty builder.
        val spanStart = protocolText.indexOf(targetText)
        val spanEnd = spanStart + targetText.length
        val urlSpan = WebLinkSpan(url) //设置点击
        spannable.setSpan(urlSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun dismissWithCallback() {
        dismiss()
        // onClose is called after dismiss, so the listener runs once the dialog is already
        // closing.
        listener?.onClose()
    }

    /**
     * Marks the protocol as agreed without calling onProtocolToggled, and does nothing before the
     * view exists.
     */
    fun selectProtocol() {
        val binding = binding ?: return
        binding.ivProtocol.isSelected = true
    }

    /**
     * Opens its url through RouterJump.toWeb on tap and draws the text in a fixed color with no
     * underline, replacing the TextView's default link style.
     */
    class WebLinkSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            RouterJump.toWeb(
                widget.context, url
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF864F2D.toInt()
            ds.isUnderlineText = false
        }
    }

    /**
     * Callbacks from the buttons and protocol toggle; onKeepBuying is called from the openLogin
     * callback rather than directly from the click.
     */
    interface RetrieveListener {
        /**
         * 关闭
         */
        fun onClose()

        /**
         * 继续购买
         */
        fun onKeepBuying()

        /**
         * 协议
         */
        fun onProtocolToggled(selected: Boolean)

    }
}
