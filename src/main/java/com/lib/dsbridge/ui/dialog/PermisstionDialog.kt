/*
 * A centered, full-width dialog that back press and outside touches cannot cancel, so it closes
 * only through its cancel or OK button. OK runs callback first, then dismisses.
 */
package com.lib.dsbridge.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lib.common.ext.setOnClickWithInterval
import com.lib.dsbridge.R
import com.lib.dsbridge.databinding.DialogPermisstionBinding

class PermisstionDialog(context: Context) : Dialog(context, R.style.MyPermisstionDialog) {
    var callback: (() -> Unit)? = null
    /**
     * title and message are read only in onCreate, which runs on first show, so set them before
     * showing. title fills tvTip, and message fills tvTitle.
     */
    var title: String? = null
    var message: String? = null
    var type: Int = 0
    var binding: DialogPermisstionBinding

    init {
        // Inflated with no parent, so the width comes from the window attributes set in onCreate.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_permisstion,
            null,
            false
        );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        //设置全屏
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams;
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvTip.text = title ?: ""
        binding.tvTitle.text = message ?: ""

        binding.tvCancel.setOnClickWithInterval {
            dismiss()
        }
        binding.tvOk.setOnClickWithInterval {
            callback?.invoke()
            dismiss()
        }
    }
}
