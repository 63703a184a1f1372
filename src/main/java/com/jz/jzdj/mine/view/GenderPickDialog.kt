/*
 * Bottom sheet offering male, female and unknown. Each choice dismisses the sheet and then passes
 * the matching Gender to listener, while cancel only dismisses.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogGenderPickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.common.ext.setOnClickWithInterval

/**
 * 性别选择器底部弹窗
 */
class GenderPickDialog : BaseBottomSheetDialogFragment() {

    abstract interface GenderSelectListener {
        fun onGenderSelected(gender: Gender)
    }

    /**
     * Optional: when null, taps still close the sheet but report nothing.
     */
    var listener: GenderSelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogGenderPickBinding.inflate(inflater, container, false)

        binding.tvMale.setOnClickWithInterval {
            // Dismissal is requested before the callback, the same as for the other choices.
            dismiss()
            listener?.onGenderSelected(Gender.MALE)
        }

        binding.tvFemale.setOnClickWithInterval {
            dismiss()
            listener?.onGenderSelected(Gender.FEMALE)
        }

        binding.tvUnknown.setOnClickWithInterval {
            dismiss()
            listener?.onGenderSelected(Gender.UNKNOWN)
        }

        binding.tvCancel.setOnClickWithInterval {
            // No listener method runs here, so a caller learns nothing when the user cancels.
            dismiss()
        }

        return binding.root
    }

}
