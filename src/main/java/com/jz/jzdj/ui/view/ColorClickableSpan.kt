/*
 * A clickable span drawn in a color given as a string, without underline; clicks go to an optional
 * SpanClickListener and are ignored when none is set.
 */
package com.jz.jzdj.ui.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.graphics.toColorInt

class ColorClickableSpan(var color: String) : ClickableSpan() {
    private var listener: SpanClickListener? = null
    fun setListener(iOnClickInterface: SpanClickListener) {
        this.listener = iOnClickInterface
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The string is parsed on every draw, and one that cannot be parsed throws
        // IllegalArgumentException.
        ds.color = color.toColorInt()
        ds.isUnderlineText = false //设置下划线
    }

    interface SpanClickListener {
        fun onClick(widget: View)
    }
}
