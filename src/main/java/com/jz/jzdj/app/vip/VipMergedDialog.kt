/*
 * Shows a cancellable, full-width notice with the user's VIP expiry date. The date is read from
 * the current user when the view is created. Both buttons just dismiss.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogVipMergedBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils

/**
 * VIP 合并提示弹窗，展示会员有效期
 */
class VipMergedDialog : BaseDialogFragment() {

    private var binding: DialogVipMergedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DialogVipMergedBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Unlike the gift dialogs, this one closes on outside touch and back press.
            setCanceledOnTouchOutside(true)
            isCancelable = true
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The stored timestamp is multiplied by 1000 as seconds to milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000 before it is formatted. With no user or no timestamp, the text
        // keeps its layout value.
        User.get()?.vip_expired_timestamp?.let { vipExpireTime ->
            binding.tvValidDate.text = getString(
                R.string.vip_merge_valid_date_format,
                TimeDateUtils.formatTimeOrDefault(
                    time = vipExpireTime * 1000,
                    format = "yyyy.MM.dd"
                )
            )
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Confirm does the same as close.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

}
