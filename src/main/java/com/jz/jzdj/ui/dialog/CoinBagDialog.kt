/*
 * Builds a coin reward offer from the config bean's data. The title is split around the coin
 * amount, which is drawn in a bundled number font, and the button, remark and give-up labels are
 * filled in. Give-up dismisses the dialog itself and then calls onCancel. The main button only
 * logs and calls onClickBtn, so closing the dialog is left to the caller, which receives it as the
 * argument. A show event is logged after the base show.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBagBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

class CoinBagDialog(
    context: Context,
    val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (dialog: Dialog) -> Unit,
    val onCancel: (dialog: Dialog) -> Unit
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new binding is inflated on each onCreate using the dialog's own layoutInflater.
        var binding = DialogCoinBagBinding.inflate(layoutInflater)
        val data = configBean.data

        // For example, the title "Get 50 coins" with coin 50 splits into "Get " and " coins". If
        // the amount is absent, there is one element and the suffix becomes null. If it appears
        // twice, text after the second occurrence is dropped.
        val list = data.title.split(data.coin.toString())
        binding.tvTitle.text = list.getOrNull(0)
        binding.tvCoin.text = "${data.coin}"
        binding.tvCoin.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.tvSuffix.text = list.getOrNull(1)

        // For example, buttonTitle "Watch +20" with remark "+20" shows "Watch ". A null remark
        // leaves the title unchanged.
        binding.tvButton.text = data.buttonTitle.removeSuffix(data.remark ?: "")

        binding.tvRemark.text = data.remark
        binding.tvRemark.typeface =
            Typeface.createFromAsset(context?.assets, "fonts/Number_Bold.ttf")


        binding.tvGiveUp.text = data.subButtonTitle

        // This dismisses first, so the dialog is already closing when onCancel runs.
        binding.tvGiveUp.setOnClickWithInterval {
            dismiss()
            AnalyticsEvents.trackClick("pop_first_look_ad_revenue_click_quit", PageSourceTracker.getCurrentPageSource())

            onCancel.invoke(this@CoinBagDialog)
        }


        binding.llImproveBtn.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pop_first_look_ad_revenue_click_look_ad", PageSourceTracker.getCurrentPageSource())
            // No dismiss here, so the dialog stays open until the callback closes it.
            onClickBtn.invoke(this@CoinBagDialog)

        }


        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)


    }
    override fun show() {
        super.show()
        // Logged after super.show(), so the view event follows the actual display.
        AnalyticsEvents.trackShow("pop_first_look_ad_revenue_view", PageSourceTracker.getCurrentPageSource())
    }
}
