/*
 * Asks the user to confirm receiving VIP, showing a title and a summary built from the VipGiftsTip
 * passed in. The count inside the summary is highlighted by searching for its text. Close simply
 * dismisses. Receive logs a click and then calls confirmCallback, which the caller must set
 * beforehand. The dialog cannot be cancelled by back press or outside touch. Its binding lives
 * only between onCreateView and onDestroyView.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import app.vip.ReceiveTipCard
import com.jz.jzdj.R
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.databinding.FragmentVipGiftsTipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth

/**
 * 领取 VIP 确认弹窗
 */
class VipGiftsTipDialog(
    private val data: VipGiftsTip
) : BaseDialogFragment() {

    private var binding: FragmentVipGiftsTipBinding? = null
    /**
     * Receive does not dismiss the dialog, so any closing after confirmation is up to this
     * callback. If it is null, receive only logs.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentVipGiftsTipBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            this@VipGiftsTipDialog.isCancelable = false
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        val vipCount = data.vipCount
        val fullStr = getString(R.string.vip_gifts_summary_format, vipCount.toString())
        val summary = fullStr.toSpannable()
        // Colours the first place the count's text appears. For a count of 7, that is the first
        // "7" in the formatted string. If the text is not found, index is -1 and setSpan throws.
        val index = summary.indexOf(vipCount.toString())
        summary.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#EECC9A")
            ),
            index,
            index + vipCount.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 16 为弹窗数据的绑定变量 id
        binding.setVariable(
            16,
            ReceiveTipCard(
                title = data.title,
                summary = summary,
                onCloseClick = { dismiss() },
                onReceiveClick = {
                    findBaseFragment()?.pageName()?.let { pageTag ->
                        AnalyticsEvents.trackClick("pop_give_vip_click", pageTag) {
                            // These extra fields are attached only to the receive click, and only
                            // when a page name is found.
                            putAnyValue("action", "click")
                            putAnyValue("page", pageTag)
                            putAnyValue("element_type", "pop_give_vip_get_vip")
                        }
                    }
                    confirmCallback?.invoke()
                }
            )
        )

        // Logged on every view creation, for example after the view is recreated, with the same
        // extra fields as the click.
        findBaseFragment()?.pageName()?.let { pageTag ->
            AnalyticsEvents.trackShow("pop_give_vip_show", pageTag) {
                putAnyValue("action", "show")
                putAnyValue("page", pageTag)
                putAnyValue("element_type", "pop_give_vip")
            }
        }
    }
}
