package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * 自渲染布局中的关闭(不感兴趣)按钮，点击不算作广告点击
 */
class AdCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr)
