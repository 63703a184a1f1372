/*
 * Widens the touch area of a SeekBar tagged "seek_bar_with_delegate" to a 140dp band along the
 * bottom of this layout. A down event inside the band looks up the bar and records the raw start
 * point. A later move that is mostly horizontal is intercepted, and from then on onTouchEvent
 * forwards each event to the bar. ToastState.state is set true when a bar is found on down and
 * false on up or cancel. The bar reference is cleared on every down, so each gesture repeats the
 * lookup.
 */
package com.jz.jzdj.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.lib.common.ext.dpToPxInt
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class SeekBarTouchDelegateConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var seekBar: SeekBar? = null
    /**
     * Built once, on the first down event, from the size at that moment; later size changes don't
     * move it. Example: height 2000px at density 3 gives a band from y 1580 to 2000.
     */
    private val touchRectLazy = lazy { Rect(0, height - 140.dpToPxInt(), width, height) }
    private val touchRect: Rect by touchRectLazy

    /**
     * (-1, -1) marks that no gesture started inside the band.
     */
    private val touchStart = Point(-1, -1)

    fun attachSeekBar() {
        val seekBar =
            findViewWithTag<SeekBar>("seek_bar_with_delegate")?.takeIf { ExposeEventHelper.isExposed(it, 1f) }
        this.seekBar = seekBar
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clearing first means a down outside the band leaves no bar, so moves in that
                // gesture are never intercepted.
                seekBar = null
                val point = Point(event.x.toInt(), event.y.toInt())
                // The band test uses local coordinates, matching touchRect; touchStart stores raw
                // coordinates, matching the raw values compared on move.
                if (touchRect.contains(point.x, point.y)) {
                    attachSeekBar()
                    if (seekBar != null) {
                        ToastState.state.value = true
                    }
                    touchStart.set(x, y)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchStart.set(-1, -1)
                ToastState.state.value = false
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (seekBar != null) {
                    val dx = abs(x - touchStart.x)
                    val dy = abs(y - touchStart.y)
                    val d = sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0))
                    // Example at density 3: dx 80, dy 9 gives 80 > 72 and a distance of about
                    // 80.5px above 15px, so the drag is taken; with dy 11 the check fails because
                    // 80 is not above 88.
                    if (dx > dy * 8 && d > 5.dpToPxInt()) {
                        // Returning true sends the child an ACTION_CANCEL and routes the rest of
                        // the gesture to this layout's onTouchEvent.
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is passed unchanged, so the bar reads positions in this layout's coordinates;
        // true is returned even without a bar.
        seekBar?.onTouchEvent(event)
        return true
    }
}
