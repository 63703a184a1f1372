package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The small mark that tells an ad card apart: "广告" unless the layout gives another text. */
class TagAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        if (text.isNullOrEmpty()) text = "广告"
    }
}
