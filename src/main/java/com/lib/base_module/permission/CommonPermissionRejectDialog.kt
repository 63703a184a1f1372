/*
 * Shows a centered, full-width, non-cancelable dialog for permanently denied permissions, taking
 * its title and text from fields set before it is shown. The OK button runs onConfirmClick and
 * then dismisses, while cancel only dismisses.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBinding
import com.lib.common.ext.setOnClickWithInterval as throttleClick

class CommonPermissionRejectDialog(context: Context) :
    Dialog(context, R.style.common_permission_reject_dialog) {


    private val binding: DialogCommonPermisstionRejectBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common_permisstion_reject, null, false)

    var title: String? = null
    var content: String? = null
    var onConfirmClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        // Neither outside touches nor the back key close it, so it ends only through its two
        // buttons or an explicit dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The texts are read in onCreate, so title and content must be set before the first show;
        // null shows empty text.
        binding.tvTip.text = content ?: ""
        binding.tvTitle.text = title ?: ""
        binding.tvCancel.throttleClick {
            dismiss()
        }
        binding.tvOk.throttleClick {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

    /**
     * Showing on a destroyed Activity is skipped; any other context shows normally.
     */
    override fun show() {
        val activity = context
        if (activity is Activity && activity.isDestroyed) {
            return
        }
        super.show()
    }
}
