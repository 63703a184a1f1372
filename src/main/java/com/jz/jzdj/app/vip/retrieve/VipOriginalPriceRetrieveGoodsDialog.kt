/*
 * Shows a full-width VIP offer dialog that the user cannot cancel, built from an
 * OriginalPriceRetrieveGoodsVM. The offer data, page source and initial agreement state are passed
 * through the Factory before the dialog is shown. onViewCreated binds the title, price,
 * highlighted tip, auto-renew description and protocol links, then records a page-view event.
 * Clicks on close, confirm and the protocol icon reach the ActionListener set through
 * setActionListener, and confirm reaches it only through the login callback. Close and confirm
 * each record an analytics click first, and protocol link text opens web pages through
 * ProtocolLinkSpan.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogVipOriginalPriceRetrieveGoodsBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.jz.jzdj.ui.binding.loadImage
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.setOnClickWithInterval
import com.jz.jzdj.ui.activity.LoginOneKeyActivity

class VipOriginalPriceRetrieveGoodsDialog : BaseDialogFragment(), Dismissable {
    /**
     * Only the factory sets this field, and it is not written to the fragment arguments or saved
     * state. If the system recreates the fragment, it is null, so onViewCreated dismisses at once.
     */
    private var viewModel: OriginalPriceRetrieveGoodsVM? = null

    private var binding: DialogVipOriginalPriceRetrieveGoodsBinding? = null
    /**
     * Holds only the starting checked state, which is applied to ivProtocol once. Toggling the
     * icon later changes isSelected and notifies the listener but leaves this field unchanged.
     */
    private var agree: Boolean = false
    /**
     * Readable from outside but assignable only through setActionListener.
     */
    var listener: ActionListener? = null
        private set
    private var pageSource: Int? = null

    companion object Factory {
        fun create(
            data: OriginalPriceRetrieveGoodsVM,
            initAgree: Boolean,
            pageSource: Int
        ): VipOriginalPriceRetrieveGoodsDialog {
            val dialog = VipOriginalPriceRetrieveGoodsDialog()
            dialog.viewModel = data
            dialog.pageSource = pageSource
            dialog.agree = initAgree
            return dialog
        }
    }

    interface ActionListener {
        fun onClose()
        fun onConfirm()
        fun onAgreeChanged(checked: Boolean)
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    /**
     * Turning off both outside-touch and back cancelling leaves the close button, or a dismiss
     * from outside, as the only ways to end the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogVipOriginalPriceRetrieveGoodsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so a dismiss after the host's state has
     * been saved does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * The dialog is dismissed before onClose runs, so the listener sees it already closing.
     */
    private fun closeDialog() {
        dismiss()
        listener?.onClose()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view model or its goods is missing, the dialog dismisses without binding any
        // views or sending the show event.
        val dataModel = viewModel
        if (dataModel == null) {
            dismiss()
            return
        }

        val song = dataModel.goods
        if (song == null) {
            dismiss()
            return
        }

        // binding is assigned in onCreateView, which runs before this method.
        val ui = binding ?: return
        ui.btnClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_vip_page_original_stay_button_close_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                this["action"] = "click"
                this["page"] = PageSourceTracker.getCurrentPageSource()
                this["pop_type_name"] = "normal_pop"
                // A missing product id is sent as an empty string, so the key is always present.
                this["goods_id"] = song.productId ?: ""
                pageSource?.let {
                    this["page_source"] = it
                }
                dataModel.userGroup?.let {
                    this["user_group"] = it
                }
            }
            closeDialog()
        }

        ui.btnConfirm.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_vip_page_original_stay_button_open_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                this["action"] = "click"
                this["page"] = PageSourceTracker.getCurrentPageSource()
                this["pop_type_name"] = "normal_pop"
                this["goods_id"] = song.productId ?: ""
                pageSource?.let {
                    this["page_source"] = it
                }
                dataModel.userGroup?.let {
                    this["user_group"] = it
                }
            }
            // The dialog is not dismissed here. onConfirm runs only from the callback passed to
            // openLogin, so the dialog stays open until the listener or other code closes it.
            LoginOneKeyActivity.openLogin(38) {
                listener?.onConfirm()
            }
        }

        ui.ivProtocol.setOnClickWithInterval {
            // The new checked state is the inverse of the current selection, and it is forwarded
            // to the listener without being stored.
            val checked = !it.isSelected
            it.isSelected = checked
            listener?.onAgreeChanged(checked)
        }

        ui.tvPrice.text = song.price
        ui.tvTitle.text = dataModel.title

        // Puts a link span over the first match of target in source. It is applied to a builder
        // whose text equals source, so the indices line up.
        fun SpannableStringBuilder.applyLinkSpan(source: String, target: String, url: String) {
            val clickableSpan = ProtocolLinkSpan(url)
            val start = source.indexOf(target)
            val end = start + target.length
            setSpan(
                clickableSpan,
                start,
                end,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        ui.tvGoodsTip.text = run {
            val text = dataModel.tip
            val highlight = dataModel.tipLight
            // Only the first match is coloured. For example, a tip of "Save 10 now" with tipLight
            // "10" gives start 5 and end 7, and a missing highlight gives -1, which skips the
            // spans.
            val start = text.indexOf(highlight)
            val end = start + highlight.length
            buildSpannedString {
                append(text)
                // the highlight may be missing from the tip text
                if (start >= 0) {
                    setSpan(
                        ForegroundColorSpan(0xFFED5533.toInt()),
                        start,
                        end,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A scale factor of 1.0 leaves the highlighted text at its normal size.
                    setSpan(
                        RelativeSizeSpan(1.0f),
                        start,
                        end,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Exactly one of the auto-renew description and its placeholder is visible, depending on
        // autoRene.
        if (song.autoRene) {
            ui.vipGoodsDesc.isVisible = true
            ui.vipGoodsDesc.text = buildAutoTipAtDialog(song, ui.vipGoodsDesc)
            ui.vipGoodsDescPlaceholder.isVisible = false
        } else {
            ui.vipGoodsDesc.isVisible = false
            ui.vipGoodsDescPlaceholder.isVisible = true
        }

        ui.ivProtocol.isSelected = agree

        ui.bannerImg.loadImage(dataModel.url, defImg = R.mipmap.icon_default_original_price)
        ui.confirmPrice.text = song.price


        val title1 = getString(R.string.vip_service_protocol_title)
        // Without auto-renew the second title is empty, so the format string receives an empty
        // second argument and no second link is added.
        val title2 = if (song.autoRene) getString(R.string.vip_service_auto_renew_protocol_title) else ""
        val fullText = getString(R.string.vip_service_agree_some_protocol_format, title1, title2)

        ui.tvProtocol.apply {
            // LinkMovementMethod is needed for the ClickableSpans to receive taps, and the
            // transparent highlight hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
            text = buildSpannedString {
                append(fullText)
                applyLinkSpan(fullText, title1, "https://app.example/policy/member_service.html")
                if (song.autoRene) {
                    applyLinkSpan(fullText, title2, "https://app.example/policy/auto_renewal.html")
                }
            }
        }

        // Unlike the two click events, this page-view event carries no goods_id.
        AnalyticsEvents.trackShow(
            "pop_vip_page_original_stay_view",
            PageSourceTracker.getCurrentPageSource()
        ){
            this["action"] = "page_view"
            this["page"] = PageSourceTracker.getCurrentPageSource()
            this["pop_type_name"] = "normal_pop"
            pageSource?.let {
                this["page_source"] = it
            }
            dataModel.userGroup?.let {
                this["user_group"] = it
            }
        }
    }

    /**
     * Marks the protocol icon as checked without notifying the listener or updating agree. It does
     * nothing before the view has been created.
     */
    fun checkProtocol(){
        val ui = binding ?: return
        ui.ivProtocol.isSelected = true
    }

    /**
     * Opens its url through RouterJump when the linked text is tapped.
     */
    private class ProtocolLinkSpan(
        private val url: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            RouterJump.toWeb(widget.context, url)
        }

        /**
         * Overrides the default link styling, giving a fixed colour and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF864F2D.toInt()
            ds.isUnderlineText = false
        }
    }
}
