package com.jz.jzdj.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A drama's description: a leading part (such as the episode) before the text, shown folded to
 * a few lines until it is expanded.
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Nullable: TextView's constructor sets the text before these fields are initialised.
    private var leading: CharSequence? = null
    private var body: CharSequence? = null
    private var expanded = false
    private var moreTextColor: Int? = null

    init {
        maxLines = FOLDED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setLeading(leading: CharSequence?) {
        this.leading = leading
        super.setText(joined(), BufferType.NORMAL)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        body = text
        super.setText(joined(), type)
    }

    /** The colour of the leading part; the text keeps the view's own colour. */
    fun setMoreTextColor(color: Int) {
        moreTextColor = color
        super.setText(joined(), BufferType.NORMAL)
    }

    fun isExpanded(): Boolean = expanded

    /** Whether the folded text is cut short with an ellipsis. */
    val isEllipsized: Boolean
        get() {
            val layout = layout ?: return false
            return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
        }

    /** Folds or unfolds the text; returns whether it is now expanded. */
    fun toggleExpanded(): Boolean {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        return expanded
    }

    private fun joined(): CharSequence {
        val lead = leading
        if (lead.isNullOrEmpty()) return body ?: ""
        val joined = SpannableStringBuilder(lead)
        moreTextColor?.let { joined.setSpan(ForegroundColorSpan(it), 0, lead.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return joined.append(body ?: "")
    }

    companion object {
        private const val FOLDED_LINES = 2
    }
}
