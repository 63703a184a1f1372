/*
 * Shows one entry of the personal page as a text row whose text sits vertically centred within its
 * height.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 我的页功能入口：一行标题，点击进入对应页面。
 */
class NewMeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER_VERTICAL
    }
}
