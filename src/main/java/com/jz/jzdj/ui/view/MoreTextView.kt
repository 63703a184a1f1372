package com.jz.jzdj.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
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

    fun isExpanded(): Boolean = expanded

    /** Folds or unfolds the text; returns whether it is now expanded. */
    fun toggleExpanded(): Boolean {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        return expanded
    }

    private fun joined(): CharSequence {
        val lead = leading
        if (lead.isNullOrEmpty()) return body ?: ""
        return SpannableStringBuilder(lead).append(body ?: "")
    }

    companion object {
        private const val FOLDED_LINES = 2
    }
}
