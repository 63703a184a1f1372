// Replacement for the danmaku library (not served): picks a renderer by the item's danmakuStyle.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

class TypedDanmakuRenderer(
    private val defaultRenderer: DanmakuRenderer,
    vararg renderers: Pair<Int, DanmakuRenderer>,
) : DanmakuRenderer {
    private val byStyle = renderers.toMap()

    private fun rendererOf(item: DanmakuItem) = byStyle[item.data.danmakuStyle] ?: defaultRenderer

    override fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig) =
        rendererOf(item).updatePaint(item, displayer, config)

    override fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size =
        rendererOf(item).measure(item, displayer, config)

    override fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig) =
        rendererOf(item).draw(item, canvas, displayer, config)
}
