// Replacement for the danmaku library (not served): draws one item into a canvas of its measured size.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

interface DanmakuRenderer {
    fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig)

    fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size

    fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig)
}
