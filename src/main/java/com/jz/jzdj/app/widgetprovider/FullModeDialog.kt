package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogFullModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.common.ext.setOnClickWithInterval

class FullModeDialog : BaseDialogFragment() {
    var confirmListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both outside touches and back presses are ignored, so the dialog closes only through
        // ivClose or tvOk.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mBinding = DialogFullModeBinding.inflate(inflater, container, false)

        mBinding.ivClose.setOnClickWithInterval {
            dismiss()
        }

        mBinding.tvOk.setOnClickWithInterval {
            // The confirm callback runs before dismiss(), so it always fires ahead of
            // dismissListener.
            confirmListener?.invoke()
            dismiss()
        }

        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base class runs dismissListener on every dismissal path, both close and confirm.
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        setWidthRatio(0.744f)
    }
}
