package com.jz.jzdj.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A description that shows [FOLDED_LINES] lines folded and opens in full on [toggleExpanded]. A
 * leading part ([setLeading], e.g. the episode count) stands before the text, in the "more" colour.
 */
class MoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    // setText runs in the super constructor, before these fields are set: all stay nullable.
    private var leading: CharSequence? = null
    private var content: CharSequence? = null
    private var moreColor: Int? = null
    private var expanded = false

    init {
        maxLines = FOLDED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setLeading(text: CharSequence?) {
        leading = text
        super.setText(compose(), BufferType.SPANNABLE)
    }

    fun setMoreTextColor(color: Int) {
        moreColor = color
        super.setText(compose(), BufferType.SPANNABLE)
    }

    /** Size in sp. */
    fun setTextSize(sp: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    fun isExpanded(): Boolean = expanded

    /** Whether the folded text is cut short with an ellipsis. */
    val isEllipsized: Boolean
        get() {
            val layout = layout ?: return false
            return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
        }

    /** Opens or folds the text; returns the new state. */
    fun toggleExpanded(): Boolean {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        return expanded
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        content = text
        super.setText(compose(), type)
    }

    private fun compose(): CharSequence {
        val lead = leading
        if (lead.isNullOrEmpty()) return content ?: ""
        val s = SpannableStringBuilder(lead).append(content ?: "")
        moreColor?.let { s.setSpan(ForegroundColorSpan(it), 0, lead.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return s
    }

    companion object {
        const val FOLDED_LINES = 2
    }
}
