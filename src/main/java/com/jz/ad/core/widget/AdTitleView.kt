package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * 自渲染布局中显示广告标题的视图
 */
class AdTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)
