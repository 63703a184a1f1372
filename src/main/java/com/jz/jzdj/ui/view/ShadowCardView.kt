/*
 * Draws a card around a ConstraintLayout's children: a blurred, offset shadow, a background fill,
 * an optional rounded clip of the children, and an inner stroke. The init block reads XML
 * attributes into colour, radius and offset fields and caches one Paint per layer. onMeasure
 * rebuilds edgePath and clipPath from the measured size and cornerRadii, and dispatchDraw paints
 * in the order shadow, background, children, stroke. When cornerRadii is null, no paths are built
 * and drawing falls through to the plain layout. View alpha is applied by dispatchDraw itself, by
 * erasing part of a saved layer, because onSetAlpha returns true.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils

import com.jz.jzdj.R

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

/**
 * android:clipToPadding="false"
 * android:clipChildren="false"
 */
class ShadowCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Only the RGB part of this colour matters, because dispatchDraw replaces its alpha before
     * each use of alphaPain.
     */
    private val overlayColor: Int = -1
    /**
     * DST_OUT removes layer content in proportion to this paint's alpha, which dispatchDraw uses
     * to fade the whole card.
     */
    private val alphaPain: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = overlayColor
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    private val clipPath: Path by lazy {
        Path()
    }

    private val edgePath: Path by lazy {
        Path()
    }

    /**
     * Reused on every measure instead of allocating a new Rect.
     */
    private var bounds: Rect = Rect()

    /**
     * Marks a colour as "off": the colour fields start at this value, and the draw steps are
     * skipped while a field equals it.
     */
    var transparent: Int = Color.TRANSPARENT

    private var shadowColor: Int = transparent

    // 颜色变化频繁，缓存paint
    private lateinit var shadowPaint: Paint

    private var backgroundColor: Int = transparent

    // 颜色变化频繁，缓存paint
    private lateinit var backgroundPaint: Paint

    private var shadowRadius = defaultShadowRadius

    private var shadowOffsetX = defaultOffsetX

    private var shadowOffsetY = defaultOffsetY

    // 按圆角裁剪内容
    private var clipContent: Boolean = true

    private var clipParent: Boolean = true

    private var strokeColor: Int = transparent

    private lateinit var strokePaint: Paint

    private var strokeWidth: Int = 1

    /**
     * Gates the stroke padding in init, the inset clip path in onMeasure, and the stroke pass in
     * dispatchDraw.
     */
    private val needShowStroke get() = strokeColor != transparent && strokeWidth > 0

    private var cornerRadius: Int = 0

    /**
     * Stays null unless XML attributes were given or setCornerRadii was called, and while null no
     * custom drawing happens.
     */
    private var cornerRadii: FloatArray? = null

    /**
     * These defaults are recomputed on each access from the system density; at density 3, the
     * shadow radius default is 60 px and the Y offset is 6 px.
     */
    private val defaultShadowRadius get() = dpToPx(20f)
    private val defaultOffsetX get() = 0
    private val defaultOffsetY get() = dpToPx(2f)
    private val unitValue get() = 1

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowCardView)
            shadowColor = ta.getColor(R.styleable.ShadowCardView_shadowCardViewShadowColor, transparent)
            shadowRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardViewShadowRadius, defaultShadowRadius)
            shadowOffsetX = ta.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardViewShadowOffsetX, defaultOffsetX)
            shadowOffsetY = ta.getDimensionPixelSize(R.styleable.ShadowCardView_shadowCardViewShadowOffsetY, defaultOffsetY)
            cornerRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_cornerRadius, 0)
            // 单独设置的角优先于统一圆角
            val topLeftRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_topLeftCornerRadius, 0)
            val topRightRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_topRightCornerRadius, 0)
            val bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_bottomLeftCornerRadius, 0)
            val bottomRightRadius = ta.getDimensionPixelSize(R.styleable.ShadowCardView_bottomRightCornerRadius, 0)

            // A zero corner attribute falls back to cornerRadius, so a corner can't be forced
            // square when the shared radius is set; for example, cornerRadius 8 and topLeft 0
            // gives a top-left radius of 8.
            val topLeft = if (topLeftRadius != 0) topLeftRadius.toFloat() else cornerRadius.toFloat()
            val topRight = if (topRightRadius != 0) topRightRadius.toFloat() else cornerRadius.toFloat()
            val bottomLeft = if (bottomLeftRadius != 0) bottomLeftRadius.toFloat() else cornerRadius.toFloat()
            val bottomRight = if (bottomRightRadius != 0) bottomRightRadius.toFloat() else cornerRadius.toFloat()

            // The layout matches Path.addRoundRect: x and y radius pairs, clockwise from top-left.
            cornerRadii = floatArrayOf(
                topLeft, topLeft, topRight, topRight, // 左上、右上
                bottomRight, bottomRight, bottomLeft, bottomLeft // 右下、左下
            )

            backgroundColor = ta.getColor(R.styleable.ShadowCardView_backgroundColor, transparent)
            strokeColor = ta.getColor(R.styleable.ShadowCardView_strokeColor, transparent)
            strokeWidth = ta.getDimensionPixelSize(R.styleable.ShadowCardView_strokeWidth, unitValue)
            if (needShowStroke) {
                // Pushes the children inward by the stroke width on every side so they sit inside
                // the stroke; a 2 px stroke adds 2 px to each padding.
                setPadding(paddingLeft + strokeWidth, paddingTop + strokeWidth, paddingRight + strokeWidth, paddingBottom + strokeWidth)
            }
            clipContent = ta.getBoolean(R.styleable.ShadowCardView_clipContent, true)
            clipParent = ta.getBoolean(R.styleable.ShadowCardView_clipParent, true)
            ta.recycle()
        }
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = shadowColor
            style = Paint.Style.FILL
            // The blur radius is fixed here, so later changes to shadowRadius would not change the
            // paint.
            maskFilter = BlurMaskFilter(shadowRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = strokeColor
            style = Paint.Style.STROKE
            // The stroke is centred on edgePath and dispatchDraw clips to that path, so only the
            // inner half shows; doubling keeps the visible width at strokeWidth, for example 4 px
            // of paint for 2 px of visible stroke.
            strokeWidth = this@ShadowCardView.strokeWidth.toFloat() * 2
        }
    }

    private fun dpToPx(dpValue: Float): Int {
        // Uses the system display metrics, not this view's context resources.
        val density: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * density).roundToInt()
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        requestLayout() // onMeasure 按新圆角重建路径
        invalidate() // 触发重绘
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With no radii, the paths were never built, so the view draws like a plain
        // ConstraintLayout.
        if (cornerRadii == null) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // 跟随透明度的渐变
        val proxyAlpha = alpha
        // 0透明  1不透明
        var proxyLayer: Pair<Int, RectF>? = null
        // The layer covers the shadow's blurred reach; with w 100, shadowRadius 20 and offsetY 5,
        // it spans x from -20 to 120 and y from -15 to h+25.
        if (proxyAlpha != 1.0f) {
            val rect = RectF(
                0f - shadowRadius + shadowOffsetX,
                0f - shadowRadius + shadowOffsetY,
                w + shadowRadius + shadowOffsetX,
                h + shadowRadius + shadowOffsetY,
            )
            proxyLayer = canvas.saveLayer(rect, null) to rect
        }
        // Translating the canvas instead of offsetting the path reuses the same edgePath, and
        // finally restores the canvas even if drawing throws.
        if (shadowColor != transparent) {
            val left = shadowOffsetX.toFloat()
            val top = shadowOffsetY.toFloat()
            val count = canvas.save()
            canvas.translate(left, top)
            try {
                canvas.drawPath(edgePath, shadowPaint)
            } finally {
                canvas.restoreToCount(count)
            }
        }
        if (backgroundColor != transparent) {
            canvas.drawPath(clipPath, backgroundPaint)
        }
        // Clipping to clipPath keeps children inside the rounded corners; otherwise they draw over
        // the corners.
        if (clipContent) {
            canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
        // Clipping to edgePath cuts away the outer half of the doubled stroke.
        if (needShowStroke) {
            canvas.save()
            canvas.clipPath(edgePath)
            canvas.drawPath(edgePath, strokePaint)
            canvas.restore()
        }
        // Erase strength is the inverse of alpha; at alpha 0.4 the paint alpha is 153, so DST_OUT
        // removes 60% and leaves 40% of the card, shadow included, before the layer is merged.
        if (proxyLayer != null) {
            val (count, rect) = proxyLayer
            alphaPain.color = ColorUtils.setAlphaComponent(overlayColor, ((1 - proxyAlpha) * 255).toInt())
            canvas.drawRect(rect, alphaPain)
            canvas.restoreToCount(count)
        }
    }

    /**
     * Returning true tells the framework not to apply alpha itself, leaving the fade to
     * dispatchDraw.
     */
    override fun onSetAlpha(alpha: Int): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 关闭父布局裁剪，避免阴影绘制被截断
        if (clipParent && shadowColor != transparent) {
            val host = parent as? ViewGroup
            if (host != null) {
                host.clipChildren = false
                host.clipToPadding = false
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Paths are sized from the measured size, so they only follow new radii after a measure
        // pass.
        if (cornerRadii != null) {
            val width = measuredWidth
            val height = measuredHeight
            bounds.set(0, 0, width, height)
            edgePath.reset()
            edgePath.addRoundRect(
                bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(),
                cornerRadii!!, Path.Direction.CW
            )
            clipPath.reset()
            // With a stroke wider than 1 px, the clip and background area shrink by 1 px on each
            // side.
            if (needShowStroke && strokeWidth > 1) {
                // 描边计算
                clipPath.addRoundRect(
                    bounds.left.toFloat() + 1,
                    bounds.top.toFloat() + 1,
                    bounds.right.toFloat() - 1,
                    bounds.bottom.toFloat() - 1,
                    cornerRadii!!,
                    Path.Direction.CW
                )
            } else {
                clipPath.addRoundRect(
                    bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(),
                    bounds.bottom.toFloat(), cornerRadii!!, Path.Direction.CW
                )
            }
        }
    }

    /**
     * 设置ShadowCard的背景色
     *
     * @param color RGB色值，eg：#000000
     */
    fun setShadowCardBackgroundColor(color: String?) {
        // Null is ignored, while a string Color.parseColor can't read throws
        // IllegalArgumentException.
        color ?: return
        val cor = Color.parseColor(color)
        setShadowCardBackgroundColorInt(cor)
    }

    fun setShadowCardBackgroundColorInt(color: Int) {
        // The field gates the background pass, so passing the transparent value hides the
        // background entirely.
        backgroundColor = color
        backgroundPaint.color = color
        this.invalidate()
    }

    /**
     * 设置ShadowCard的阴影色
     *
     * @param color RGB色值，eg：#000000
     */
    fun setShadowCardShadowColor(color: String?) {
        color ?: return
        val cor = Color.parseColor(color)
        setShadowCardShadowColorInt(cor)
    }

    fun setShadowCardShadowColorInt(color: Int) {
        // Only the colour changes; the blur radius set in init stays.
        shadowColor = color
        shadowPaint.color = color
        invalidate()
    }

    /**
     * 设置ShadowCard的描边色
     *
     * @param color RGB色值，eg：#000000
     */
    fun setShadowCardStrokeColor(color: String?) {
        color ?: return
        val cor = Color.parseColor(color)
        setShadowCardStrokeColorInt(cor)
    }

    fun setShadowCardStrokeColorInt(color: Int) {
        // The field feeds needShowStroke, but the padding and clip inset are only recalculated in
        // init and onMeasure.
        strokeColor = color
        strokePaint.color = color
        invalidate()
    }
}
