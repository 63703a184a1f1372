/*
 * Shows a centred, full-width delete confirmation that cannot be cancelled by touch or back. The
 * caller sets title and message, then calls show(). Cancel only dismisses, while delete dismisses
 * and then calls the DeleteConfirmListener.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogDeleteBinding
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone

class DeleteDialog(context: Context, listener: DeleteConfirmListener) : Dialog(context, R.style.MyDialog) {
    interface DeleteConfirmListener {
        fun onConfirm()
    }
    var title = ""
    var message = ""
    var binding: DialogDeleteBinding
    /**
     * The binding is inflated at construction rather than in onCreate, so show() can write title
     * and message before the first onCreate attaches the view.
     */
    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_delete, null, false
        ) as DialogDeleteBinding

    }
    var listener: DeleteConfirmListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wl)
        setCanceledOnTouchOutside(false)// 点击屏幕不消失
        setCancelable(false)// 返回键监听 不消失

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDelete.setOnClickWithInterval {
            dismiss()
            // The dialog is dismissed before onConfirm runs, so the listener works with the dialog
            // already closing.
            listener?.onConfirm()
        }

    }

    override fun show() {
        binding.tvTitle.text = title
        // An empty message hides the message view instead of leaving a blank gap. A non-empty one
        // shows it again, so one instance can be reused.
        if (TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibleOrGone(false)
        } else {
            binding.tvMessage.setVisibleOrGone(true)
            binding.tvMessage.text=message
        }
        super.show()
    }
}
