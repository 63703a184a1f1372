// Replacement for the danmaku library (not served): keeps the danmaku data, follows the video time
// with the library's DanmakuTimer, and lays out and draws the items on its bound DanmakuView.
package com.kuaishou.akdanmaku.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.utils.DanmakuTimer

class DanmakuPlayer(private val renderer: DanmakuRenderer) {
    private val timer = DanmakuTimer()
    private var config = DanmakuConfig()
    private var view: DanmakuView? = null
    private val items = ArrayList<DanmakuItem>() // by position
    private val shown = ArrayList<DanmakuItem>()
    private var released = false

    val currentTimeMs: Long get() = timer.currentTimeMs

    fun bindView(view: DanmakuView) {
        this.view?.player = null
        this.view = view
        view.player = this
        view.invalidate()
    }

    fun start(config: DanmakuConfig? = null) {
        if (released) return
        config?.let { updateConfig(it) }
        timer.start(timer.currentTimeMs, timer.factor)
        view?.postInvalidateOnAnimation()
    }

    fun pause() {
        timer.step()
        timer.paused = true
    }

    fun stop() {
        pause()
        clearShown()
        view?.invalidate()
    }

    fun release() {
        stop()
        released = true
        view?.player = null
        view = null
    }

    fun seekTo(timeMs: Long) {
        val paused = timer.paused
        timer.start(timeMs, timer.factor)
        timer.paused = paused
        clearShown()
        view?.invalidate()
    }

    fun updatePlaySpeed(speed: Float) {
        timer.step()
        timer.factor = speed
    }

    fun updateConfig(config: DanmakuConfig) {
        val filtersChanged = config.dataFilter != this.config.dataFilter
        this.config = config
        shown.forEach { it.cache = null }
        if (filtersChanged) updateData(items.map { it.data })
        view?.invalidate()
    }

    /** Replaces the data set; the config's data filters drop what they match. */
    fun updateData(data: List<DanmakuItemData>) {
        config.dataFilter.forEach { it.reset() }
        clearShown()
        items.clear()
        data.filterNot(::dropped).sortedBy { it.position }.mapTo(items, ::DanmakuItem)
        view?.invalidate()
    }

    /** Adds one item, in time order. */
    fun send(data: DanmakuItemData) {
        if (dropped(data)) return
        val index = items.indexOfFirst { it.data.position > data.position }.let { if (it < 0) items.size else it }
        items.add(index, DanmakuItem(data))
        view?.invalidate()
    }

    fun clearAll() {
        clearShown()
        items.clear()
        view?.invalidate()
    }

    fun getDanmakusAtPoint(point: Point): List<DanmakuItem> =
        shown.filter { it.rect.contains(point.x.toFloat(), point.y.toFloat()) }

    /**
     * Only the data filters are consulted; this player never applies the config's layout filters,
     * while the library runs those at layout time.
     */
    private fun dropped(data: DanmakuItemData) = config.dataFilter.any { it.filter(data) }

    private fun clearShown() {
        shown.forEach { it.line = -1; it.cache = null }
        shown.clear()
    }

    /** Called by the bound view's onDraw: steps the clock, lays out the items due and draws them. */
    internal fun draw(canvas: Canvas, view: DanmakuView) {
        timer.step()
        val now = timer.currentTimeMs
        val duration = config.rollingDurationMs
        val width = view.width.toFloat()
        shown.removeAll { item ->
            (now < item.data.position || now >= item.data.position + duration).also { gone -> if (gone) item.cache = null }
        }
        if (!config.visibility || view.width == 0) return
        // Every item rolls from right to left by this formula, whatever its mode, while the
        // library also pins top and bottom items in place.
        val xAt = { item: DanmakuItem -> width - (now - item.data.position).toFloat() / duration * (width + item.rect.width()) }
        var lineHeight = shown.maxOfOrNull { it.rect.height() } ?: 0f
        for (item in shown) item.rect.offsetTo(xAt(item), item.line * lineHeight)
        for (item in items) {
            if (item.data.position > now) break
            if (now >= item.data.position + duration || item in shown) continue
            val size = renderer.measure(item, view, config)
            if (size.width <= 0 || size.height <= 0) continue
            lineHeight = maxOf(lineHeight, size.height.toFloat())
            item.rect.set(0f, 0f, size.width.toFloat(), size.height.toFloat())
            val x = xAt(item)
            val lines = maxOf(1, (view.height * config.screenPart / lineHeight).toInt())
            // The first line whose items all end left of this one, else the one that ends leftmost.
            val tailOf = { line: Int -> shown.filter { it.line == line }.maxOfOrNull { it.rect.right } ?: Float.NEGATIVE_INFINITY }
            item.line = (0 until lines).firstOrNull { tailOf(it) <= x } ?: (0 until lines).minBy(tailOf)
            item.rect.offsetTo(x, item.line * lineHeight)
            shown += item
        }
        for (item in shown) {
            item.rect.offsetTo(xAt(item), item.line * lineHeight)
            val cache = item.cache ?: Bitmap.createBitmap(item.rect.width().toInt(), item.rect.height().toInt(), Bitmap.Config.ARGB_8888).also {
                renderer.draw(item, Canvas(it), view, config)
                item.cache = it
            }
            canvas.drawBitmap(cache, item.rect.left, item.rect.top, null)
        }
        if (!timer.paused) view.postInvalidateOnAnimation()
    }
}
