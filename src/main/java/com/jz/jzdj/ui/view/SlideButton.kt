/*
 * Keeps one boolean state: a tap may flip it in performClick, and setChecked updates the spoken
 * description and asks for a redraw. onDraw paints the track and thumb from the view's current
 * size each time.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The settings page's on/off switch: a rounded track with a round thumb, red and on the right
 * when checked. A tap flips it, unless setNoAutoFitTouch(true) leaves the state to the page's own
 * click listener (which then calls setChecked).
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var checked = false
    private var noAutoFitTouch = false

    init {
        isClickable = true
        contentDescription = "switch off"
    }

    fun isChecked(): Boolean = checked

    fun setChecked(checked: Boolean) {
        // Returning early on an unchanged value skips a redraw and a description change that would
        // alter nothing.
        if (this.checked == checked) return
        this.checked = checked
        contentDescription = if (checked) "switch on" else "switch off"
        invalidate()
    }

    fun setNoAutoFitTouch(noAutoFitTouch: Boolean) {
        this.noAutoFitTouch = noAutoFitTouch
    }

    override fun performClick(): Boolean {
        // The state flips before super.performClick, so a click listener calling isChecked already
        // sees the new value.
        if (!noAutoFitTouch) setChecked(!checked)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 44 by 24 dp, e.g. 132 by 72 px at density 3; resolveSize lets an exact parent
        // size win and caps the size at an at-most limit.
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (checked) Color.parseColor("#FF0055") else Color.parseColor("#DDDDDD")
        // Corner radii of half the height make both ends of the track full semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The thumb is 2 dp short of half the height and its centre sits h/2 from the chosen end,
        // so it never touches the track's edge; at 72 px and density 3 the radius is 30 px.
        val radius = h / 2 - 2 * resources.displayMetrics.density
        val cx = if (checked) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, radius, paint)
    }
}
