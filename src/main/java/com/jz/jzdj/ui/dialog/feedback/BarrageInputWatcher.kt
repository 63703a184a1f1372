/*
 * Reacts to each edit of the report text by showing its character count and enabling the send
 * button only for non-blank text, and shows a centered notice when the text reaches 100
 * characters.
 */
package com.jz.jzdj.ui.dialog.feedback

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.lib.common.ext.showToast

/** 弹幕输入监听 */
class BarrageInputWatcher(
    private val binding: DialogBarrageReportBinding,
    private val dialog: BarrageReportDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val content = editable?.toString().orEmpty()
        val length = content.length

        binding.tvCount.text = length.toString()

        // Whitespace-only input such as three spaces has length 3 but is blank, so send stays
        // disabled.
        val isEnable = when {
            length == 0 -> false
            content.isBlank() -> false
            else -> true
        }
        binding.btnSend.setEnabled(isEnable)

        // Fires only at exactly 100 characters.
        if (length == 100) {
            dialog.getString(R.string.barrage_content_length_limit).showToast(gravity = Gravity.CENTER)
        }
    }
}
