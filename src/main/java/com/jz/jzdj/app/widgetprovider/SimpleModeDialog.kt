/*
 * A confirm dialog that the user cannot cancel by tapping outside or pressing back. Its OK button
 * calls onConfirmListener and then dismisses. The close and No buttons only dismiss. Every way of
 * dismissing reaches onDismiss, which passes the dialog to onDismissListener.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jz.jzdj.databinding.DialogSimpleModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.lib.common.ext.setOnClickWithInterval

class SimpleModeDialog : BaseDialogFragment() {

    /**
     * Called after the base onDismiss for every dismissal, whichever button closed the dialog;
     * null means nothing is notified.
     */
    var onDismissListener: ((dialog: DialogInterface) -> Unit)? = null
    /**
     * Called only from the OK button; close and No skip it.
     */
    var onConfirmListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            this@SimpleModeDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogSimpleModeBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickWithInterval { dismiss() }
        binding.tvOk.setOnClickWithInterval {
            // Runs before dismiss(), so the confirm callback always comes before
            // onDismissListener.
            onConfirmListener?.invoke()
            dismiss()
        }
        binding.tvNo.setOnClickWithInterval { dismiss() }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The float literal makes this 0.744; with 372 / 500 as integers the ratio would be 0.
        setWidthRatio(372 / 500.0f)
    }
}
