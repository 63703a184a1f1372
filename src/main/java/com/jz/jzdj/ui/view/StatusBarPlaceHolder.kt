/*
 * A view whose measured height is always the status bar height from AppUiUtils, while its width
 * follows the usual measure spec, reserving that space in a layout.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jz.jzdj.app.util.AppUiUtils

class StatusBarPlaceHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            AppUiUtils.getStatusBarHeight(context)
        )
    }
}
