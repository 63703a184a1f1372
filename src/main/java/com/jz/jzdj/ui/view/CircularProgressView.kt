/*
 * Draws a filled background circle with a round-capped arc on top. The arc sweeps progress/max of
 * a full turn clockwise from the nine o'clock position and is coloured by a SweepGradient.
 * Construction reads max, progress, border width and background colour from XML. onSizeChanged
 * then fits the arc bounds inside the padding and builds the gradient around the view's centre.
 * The setters change the shared paints and fields and call invalidate, so onDraw picks up the
 * latest state.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.jz.jzdj.R

class CircularProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
    }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#66000000")
        style = Paint.Style.FILL
    }
    private val arcBounds: RectF = RectF()

    /**
     * Serves as both the stroke width and the inset: half of it is pulled in from each edge so the
     * stroke stays inside the view.
     */
    private var borderWidth: Float = 10f
    /**
     * Stays 0 until XML or setMax sets it, and getProgressRatio divides by it.
     */
    private var max: Int = 0
    private var progress: Int = 0
    /**
     * Only read when onSizeChanged or setProgressColor builds the arc shader.
     */
    var progressColors = intArrayOf(
        Color.parseColor("#FFBD13"), Color.parseColor("#FFBD13"),
        Color.parseColor("#FFBD13")
    )

    init {

        attrs?.let {
            // Attributes load before the stroke width is applied below, so an XML border width
            // reaches arcPaint.
            loadAttributes(context!!, attrs)
        }

        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.strokeWidth = borderWidth
    }

    private fun drawBackground(canvas: Canvas) {
        // The radius puts the circle's edge at the middle of the arc stroke and uses width only.
        // For example, width 100 with border 10 gives a radius of 45.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f - borderWidth / 2,
            backgroundPaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        if (max == 0 && progress == 0) return
        // Canvas angles grow clockwise from three o'clock. Progress 25 of max 100 gives a ratio of
        // 0.25, a 90° sweep from the left edge up to the top.
        canvas.drawArc(arcBounds, 180f, getProgressRatio() * 360, false, arcPaint)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // Each read below runs only when hasValue is true, so a missing attribute leaves the
        // field's initial value in place rather than the fallback.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress)

        if (typedArray.hasValue(R.styleable.CircularProgress_max)) {
            max = typedArray.getInteger(R.styleable.CircularProgress_max, 100)
        }

        if (typedArray.hasValue(R.styleable.CircularProgress_progress)) {
            progress = typedArray.getInteger(R.styleable.CircularProgress_progress, 0)
        }

        if (typedArray.hasValue(R.styleable.CircularProgress_border_width)) {
            // getDimension converts the XML dimension into pixels.
            borderWidth = typedArray.getDimension(
                R.styleable.CircularProgress_border_width,
                4f
            )
        }

        if (typedArray.hasValue(R.styleable.CircularProgress_progress_background)) {
            backgroundPaint.color = typedArray.getColor(
                R.styleable.CircularProgress_progress_background,
                Color.GRAY
            )
        }

        typedArray.recycle()
    }

    private fun getProgressRatio(): Float {
        // Multiplying by 1.0f forces float division, so 1 of 3 gives 0.333 instead of 0.
        return (progress * 1.0f) / max
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is drawn first so the arc paints over it.
        drawBackground(canvas)
        drawProgress(canvas)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        arcBounds.left = paddingLeft + borderWidth / 2f
        arcBounds.top = paddingTop + borderWidth / 2f
        arcBounds.right = width - paddingRight - borderWidth / 2f
        arcBounds.bottom = height - paddingBottom - borderWidth / 2f
        // With null positions the colours are spread evenly around the view's centre.
        arcPaint.shader =
            SweepGradient(width / 2f, height / 2f, progressColors, null)
    }


    fun setBorder(width: Int) {
        borderWidth = width.toFloat()
        arcPaint.strokeWidth = borderWidth
        // The bounds are recomputed here because a new border may not change the size, so
        // onSizeChanged might not run.
        arcBounds.set(
            paddingLeft + borderWidth / 2f,
            paddingTop + borderWidth / 2f,
            this.width - paddingRight - borderWidth / 2f,
            this.height - paddingBottom - borderWidth / 2f
        )
        requestLayout()
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Values above max are clamped to max; values below zero are kept as given.
        if (progress > max) {
            this.progress = max
        }

        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: IntArray) {
        progressColors = color
        // The shader is rebuilt at once from the current size. Before the first layout, width and
        // height are 0, and onSizeChanged rebuilds it later.
        arcPaint.shader = SweepGradient(width / 2f, height / 2f, progressColors, null)
        invalidate()
    }
}
