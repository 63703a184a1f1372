/*
 * Shows a centered, full-width notice that a withdrawal succeeded. The back key and outside
 * touches cannot close it, so only the close icon or the acknowledge button dismisses it.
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
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBinding
import com.lib.common.ext.setOnClickWithInterval

class WithDrawalSuccessedDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    /**
     * Inflated only inside onCreate, so reading binding before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWithDrawalSuccessedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_with_drawal_successed,
            null,
            false
        )
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) dialogWindow.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.ivClose.setOnClickWithInterval {
            dismiss()
        }
        binding.tvKnow.setOnClickWithInterval {
            dismiss()
        }
    }
}
