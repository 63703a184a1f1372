/*
 * Shows a non-cancelable treasure-box reward dialog built from a JSCoinDialogConfigBean. onCreate
 * splits the configured title around the coin amount so the number sits in its own bold-font view.
 * It then either wires two buttons or hides them when no remark is set. A click on either button
 * is tracked and then passed, with the dialog itself, to the caller's onClickBtn or onCancel
 * lambda; the dialog never dismisses itself, so the caller decides. show() records a view event
 * after the window is displayed.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBoxBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

class CoinBoxDialog(
    context: Context,
    val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit
) : Dialog(context, R.style.MyDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBoxBinding.inflate(layoutInflater)

        val data = configBean.data

        // The coin amount is shown in its own view between the two title parts
        val titleSplit = data.title.split(data.coin.toString())

        // With title "Get 500 coins" and coin 500, the split gives "Get " and " coins". If the
        // amount is absent from the title only one part exists, so the suffix gets null. If the
        // amount appears twice, the text after its second occurrence is not shown.
        binding.tvTitlePrefix.text = titleSplit.getOrNull(0)

        binding.tvCoin.text = data.coin.toString()
        binding.tvCoin.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

        binding.tvTitleSuffix.text = titleSplit.getOrNull(1)

        // A null or blank remark hides both buttons and the remark together, and no click
        // listeners are installed in that case.
        if (data.remark.isNullOrBlank()) {
            listOf(binding.tvImproveBtn, binding.tvGiveUp, binding.tvRemark).forEach {
                it.visibility = View.GONE
            }
        } else {
            binding.tvImproveBtn.text = data.buttonTitle

            binding.tvRemark.text = "+"+data.remark
            binding.tvRemark.typeface =
                Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

            binding.tvGiveUp.text = data.subButtonTitle
            binding.tvGiveUp.setOnClickWithInterval {
                AnalyticsEvents.instance.trackAction(
                    "pop_treasure_box_click_quit",
                    PageSourceTracker.instance.getCurrentPageSource()
                )
                onCancel.invoke(this@CoinBoxDialog)
            }

            binding.tvImproveBtn.setOnClickWithInterval {
                AnalyticsEvents.instance.trackAction(
                    "pop_treasure_box_click_look_ad",
                    PageSourceTracker.instance.getCurrentPageSource()
                )
                onClickBtn.invoke(this@CoinBoxDialog)
            }
        }

        setContentView(binding.root)


        window?.setGravity(Gravity.CENTER)
        // The width is stretched to MATCH_PARENT after setContentView, while the gravity keeps the
        // dialog centered.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setCanceledOnTouchOutside(false)

        setCancelable(false)
    }

    override fun show() {
        super.show()
        AnalyticsEvents.instance.trackShow(
            "pop_treasure_box_view",
            PageSourceTracker.instance.getCurrentPageSource()
        )
    }
}
