/*
 * Shows a centered, full-width prompt that the back key and outside touches cannot close; only its
 * button dismisses it. If the caller sets title before the dialog is first shown, it replaces the
 * layout's title text.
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
import com.jz.jzdj.databinding.DialogUnWithDrawalBinding
import com.lib.common.ext.setOnClickWithInterval

class UnWithDrawalDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Inflated in init, so the views can be reached before onCreate.
     */
    var binding: DialogUnWithDrawalBinding
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_un_with_drawal,
            null,
            false
        )
    }

    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // If title is null, the layout's own title text stays in place.
        title?.let {
            binding.tvTitle.text = it
        }
        binding.tvOk.setOnClickWithInterval {
            dismiss()
        }
    }
}
