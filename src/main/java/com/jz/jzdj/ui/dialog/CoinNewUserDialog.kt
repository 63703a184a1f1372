/*
 * Shows a non-cancelable new-user guide dialog whose body is either a remote image or a text
 * title, chosen by whether the config carries a url. For text, the title is split around the coin
 * amount so the number is drawn in a bold numeric font between a prefix and a suffix. The close
 * icon reports a click and calls onCancel, while the main button calls onClickBtn without any
 * event. Neither handler dismisses the dialog, which leaves that to the caller. show() reports a
 * view event once the dialog is displayed.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.jz.jzdj.R
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinNewUserBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone

class CoinNewUserDialog(
    context: Context,
    val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (Dialog) -> Unit,
    val onCancel: (Dialog) -> Unit
) : Dialog(context, R.style.MyDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogCoinNewUserBinding.inflate(layoutInflater)

        val data = configBean.data

        // Text content is shown only when there is no image url
        binding.groupText.setVisibleOrGone(data.url.isNullOrEmpty())
        binding.ivImage.setVisibleOrGone(!data.url.isNullOrEmpty())

        if (data.url.isNullOrEmpty()) {
            // A zero amount skips the split, because splitting "Claim 100 coins" on "0" would cut
            // the title at every zero. The whole title goes into tvTitle instead, and the coin and
            // suffix views keep whatever the layout holds.
            if (data.coin == 0) {
                binding.tvTitle.text = data.title
            } else {
                val titleSplit = data.title.split(data.coin.toString())

                binding.tvTitle.text = titleSplit.getOrNull(0)

                binding.tvCoin.text = data.coin.toString()

                binding.tvCoin.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

                binding.tvTitleSuffix.text = titleSplit.getOrNull(1)
            }
        } else {
            // When a url is present the text group is hidden and only the image, loaded through
            // loadSized with the mipmap resource passed alongside, is visible.
            loadSized(binding.ivImage, data.url, R.mipmap.bg_translation_109_to_32)
        }

        binding.tvImproveBtn.text = data.buttonTitle

        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.instance.trackAction(
                "pop_newer_guide_click_close",
                PageSourceTracker.instance.getCurrentPageSource()
            )
            onCancel.invoke(this@CoinNewUserDialog)
        }

        binding.tvImproveBtn.setOnClickWithInterval {
            onClickBtn.invoke(this@CoinNewUserDialog)
        }

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // As in the treasure-box dialog, the width is set to MATCH_PARENT only after
        // setContentView has attached the layout.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setCanceledOnTouchOutside(false)

        setCancelable(false)
    }

    override fun show() {
        super.show()
        AnalyticsEvents.instance.trackShow(
            "pop_newer_guide_view",
            PageSourceTracker.instance.getCurrentPageSource()
        )
    }
}
