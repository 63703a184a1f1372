/*
 * Shows a centered, full-width, non-cancelable notice whose message, title and button text come
 * from the public fields, which the caller must set before the dialog is first shown because
 * onCreate copies them into the views only once. Pressing the button reports a click event chosen
 * by type, then runs onConfirm, then dismisses. The binding is inflated in init, so its views
 * exist right after construction.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogUnBindTipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

/**
 * @describe 解绑成功提示
 */
class UnBindTipDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    var binding: DialogUnBindTipBinding

    /**
     * A null message, title or confirmText shows as empty text, not the layout's default text.
     */
    var message: CharSequence? = null
    var title: String? = null
    var confirmText: String? = null
    /**
     * Called on a button press, before dismiss() runs.
     */
    var onConfirm: (() -> Unit)? = null
    // 1--切换账号 2--解绑
    var type = 0
    // 解绑时使用
    var elementId: String? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_un_bind_tip,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) dialogWindow.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        // MATCH_PARENT stretches the dialog across the screen width, and assigning the attributes
        // back to the window applies it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        setCanceledOnTouchOutside(false)
        // The back key and outside touches are both blocked, so the button is the only way to
        // close it.
        setCancelable(false)
        binding.tvMessage.text = message ?: ""
        binding.tvTitle.text = title ?: ""
        binding.tvOk.text = confirmText ?: ""
        binding.tvOk.setOnClickWithInterval {
            // For any type other than 1 or 2, including the default 0, no event is reported, but
            // onConfirm and dismiss still run.
            if (type == 1) {
                AnalyticsEvents.instance.reportClick("page_exchange-change_account_sucess_pop_confim-click", PageSourceTracker.instance.getCurrentPageSource(), params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
                    putAnyValue("element_type", "change_account_sucess_pop_confim")
                })
            } else if (type == 2){
                // A null elementId is sent as an empty string.
                AnalyticsEvents.instance.reportClick("page_exchange-unblind_account_pop_confim-click", PageSourceTracker.instance.getCurrentPageSource(), params = {
                    putAnyValue("action", "click")
                    putAnyValue("page", PageSourceTracker.instance.getCurrentPageSource())
                    putAnyValue("element_type", "unblind_account_pop_confim")
                    putAnyValue("element_id", elementId ?: "")
                })
            }
            onConfirm?.invoke()
            dismiss()
        }
    }
}
