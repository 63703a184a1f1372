/*
 * Bottom sheet that lets the user pick camera or album and reports the choice through listener.
 * The picked flag separates a choice from any other dismissal, so the dismiss listener calls
 * onDismissed only when neither option was tapped.
 */
package com.jz.jzdj.mine.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.common.ext.setOnClickWithInterval

/**
 * 选择图片方式对话框
 */
class ChooseImgPickTypeDialog : BaseBottomSheetDialogFragment() {

    abstract interface PickTypeListener {
        fun onAlbumSelected()
        fun onCameraSelected()
        fun onDismissed()
    }

    var listener: PickTypeListener? = null

    /**
     * The lambda reads picked only when the dialog is dismissed, so declaring picked below this
     * block is fine.
     */
    init {
        setDismissListener {
            if (!picked) {
                listener?.onDismissed()
            }
        }
    }
    var picked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reset on each dialog creation so a reshown instance can report onDismissed again.
        picked = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogChooseImgPickTypeBinding.inflate(inflater, container, false)

        binding.tvTakePhoto.setOnClickWithInterval {
            // 相机
            picked = true
            // picked is set before dismiss() so the dismiss listener skips onDismissed.
            dismiss()
            listener?.onCameraSelected()
        }

        binding.tvPickAlbum.setOnClickWithInterval {
            picked = true
            dismiss()
            listener?.onAlbumSelected()
        }

        binding.tvCancel.setOnClickWithInterval {
            dismiss()
        }

        return binding.root
    }

}
