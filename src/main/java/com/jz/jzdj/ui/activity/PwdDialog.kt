/*
 * Guards a step behind a password dialog whose expected password comes from today's date. Confirm
 * compares the trimmed input with that value. A match dismisses the dialog and then runs
 * onSuccess, while a mismatch shows a toast and leaves the dialog open. Cancelling, such as with
 * back, runs onCancel, and taps outside the dialog are ignored.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogDebugPwdInputBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.ext.showToast
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale

class PwdDialog : BaseDialogFragment() {

    /**
     * Runs after a correct password, once the dialog has been dismissed; if null, nothing extra
     * runs.
     */
    var onSuccess: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * Fires on cancel only, not on the dismiss after success, so one correct entry never triggers
     * both callbacks.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 点击外部不取消
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDebugPwdInputBinding.inflate(inflater, container, false)

        binding.btnConfirm.setOnClickListener {
            verifyPassword(binding, this, it)
        }

        return binding.root
    }

    private fun verifyPassword(
        binding: DialogDebugPwdInputBinding,
        dialog: PwdDialog,
        view: View,
    ) {
        // Trimmed so that leading or trailing spaces don't cause a mismatch.
        val input = binding.etInput.text.toString().trim()
        val expected = generateExpectedPassword()

        // An exact string match is required, so a password without its leading zero, such as 615
        // for 0615, fails.
        if (input == expected) {
            // 校验成功
            dialog.dismiss()

            // 执行成功逻辑
            dialog.onSuccess?.invoke()
        } else {
            // 失败提示
            "密码错误".showToast()
        }
    }

    /**
     * Computed fresh on each confirm, so the password changes at midnight by the device's current
     * date.
     */
    private fun generateExpectedPassword(): String {
        val calendar = Calendar.getInstance(Locale.CHINA)
        val monthPlusOne = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val df = DecimalFormat("00") // 两位数，不足补零

        // Example: on 5 March, month index 2 becomes 3 and doubles to 06, and day 5 triples to 15,
        // giving 0615. Each part is always two digits, because the values range from 02 to 24 and
        // from 03 to 93.
        val part1 = (monthPlusOne * 2).let { df.format(it) }
        val part2 = (dayOfMonth * 3).let { df.format(it) }

        return part1 + part2
    }

    companion object {
        @JvmStatic
        fun newInstance(): PwdDialog = PwdDialog()
    }
}
