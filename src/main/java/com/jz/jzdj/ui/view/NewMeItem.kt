package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One entry of the "me" page's function grid (collect, like, appointment, interest, speed,
 * customer service, feedback): its label, pressed as a whole.
 */
class NewMeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
