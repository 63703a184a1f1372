/*
 * A centered, full-width confirmation dialog with cancel and OK buttons, which cannot be dismissed
 * by back press or outside taps. The binding is inflated in init and attached in onCreate. OK logs
 * a click event, runs the optional onConfirm callback and dismisses. Cancel only dismisses.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogChangeBindTipBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval

class ChangeBindTipDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    var binding: DialogChangeBindTipBinding
    /**
     * Set by the caller before the OK tap. If it is still null, OK only logs the event and closes
     * the dialog.
     */
    var onConfirm: ( () -> Unit)? = null

    init {
        val layoutInflate = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflate,
            R.layout.dialog_change_bind_tip,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Cancel runs no callback, so the caller gets no signal when the user backs out.
        binding.tvCancel.setOnClickWithInterval {
            dismiss()
        }
        binding.tvOk.setOnClickWithInterval {
            AnalyticsEvents.trackClick("page_exchange-change_account_pop_confim-click", PageSourceTracker.getCurrentPageSource()) {
                this.putAnyValue("action", "click")
                this.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                this.putAnyValue("element_type", "change_account_pop_confim")
            }
            // Invoked before dismiss(), while the dialog is still showing.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
