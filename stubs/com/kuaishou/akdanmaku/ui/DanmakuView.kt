// Replacement for the danmaku library (not served): the view a DanmakuPlayer draws its items on.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), DanmakuDisplayer {
    internal var player: DanmakuPlayer? = null

    override val density: Float get() = resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        player?.draw(canvas, this)
    }
}
