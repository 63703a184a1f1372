package com.jz.jzdj.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 剧集简介：前面可带一段前缀（如“第N集”），默认折叠为 [COLLAPSED_LINES] 行，toggle 后展开全部。
 * 前缀须在设置文本之前 setLeading。
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var leading: CharSequence? = null
    private var expanded = false

    init {
        applyExpanded()
    }

    fun setLeading(text: CharSequence?) {
        leading = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Called by TextView's constructor before leading exists, so it may still be null here.
        val lead = leading
        super.setText(if (lead.isNullOrEmpty() || text == null) text else TextUtils.concat(lead, text), type)
    }

    fun isExpanded(): Boolean = expanded

    /** Flips between collapsed and expanded and returns the new state. */
    fun toggle(): Boolean {
        expanded = !expanded
        applyExpanded()
        return expanded
    }

    private fun applyExpanded() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        const val COLLAPSED_LINES = 2
    }
}
