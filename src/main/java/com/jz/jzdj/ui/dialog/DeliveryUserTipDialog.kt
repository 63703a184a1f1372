/*
 * Shows a bottom sheet offering a coin reward that cannot be cancelled by back press or outside
 * touch. Its tip text comes from DeliveryUserPresent.dialogBean when that title is non-empty. The
 * binding is inflated at construction and attached in onCreate. show reports a view event before
 * displaying. The close icon calls closeListener and then dismisses. The commit button reports a
 * click event and calls commitListener but does not dismiss, so the host must close the dialog
 * itself.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.databinding.DialogDeliveryUserTipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval

class DeliveryUserTipDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetStyle) {
    var binding: DialogDeliveryUserTipBinding

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_delivery_user_tip,
                null,
                false,
            )
    }

    var commitListener: View.OnClickListener? = null
    var closeListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // With both kinds of cancel blocked, the sheet closes only through dismiss, as the close
        // icon does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // If the bean or its title is null or empty, the layout's own text for tvTip is left
        // unchanged.
        DeliveryUserPresent.dialogBean?.coinsClaimingTitle?.takeIf { it.isNotEmpty() }
            ?.let {
                binding.tvTip.setNumberSpans(
                    it, Color.parseColor("#FF0055"),
                    fontId = R.font.number_bold, font = 24,
                    isCentered = true
                )
            }

        // The interval click guards against rapid repeat taps, so closeListener runs before
        // dismiss at most once per interval.
        binding.ivClose.setOnClickWithInterval() {
            closeListener?.onClick(it)
            dismiss()
        }
        // The click is reported before commitListener runs, so the event is logged even if the
        // listener dismisses or navigates away.
        binding.tvCommit.setOnClickWithInterval() {
            AnalyticsEvents.reportClick(
                "pop_for_pay_user_get_coin_click",
                PageSourceTracker.getCurrentPageSource()
            ) {
                this.putAnyValue("action", "click")
                this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                this.putAnyValue("block", "put_user_give_coin")
                this.putAnyValue("element_type", "get_coin")

            }
            commitListener?.onClick(it)
        }
        // design_bottom_sheet is the Material bottom-sheet container. Clearing its background lets
        // the layout's own shape show through. This relies on the window existing during onCreate.
        val view: View = window!!.findViewById(R.id.design_bottom_sheet)
        view.setBackgroundResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        AnalyticsEvents.reportShow(
            "pop_for_pay_user_get_coin_view",
            PageSourceTracker.getCurrentPageSource()
        ) {
            this.putAnyValue("action", "show")
            this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            this.putAnyValue("element_type", "put_user_give_coin")
        }
        super.show()
    }
}
