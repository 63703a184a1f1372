/*
 * A container for ad content that can clip its drawing to a rounded rectangle with an optional
 * border. It also reports taps, window attach and detach, and layout passes through flags and
 * callbacks. Radii, stroke width and stroke colour come from XML in the constructor or from the
 * setters; each change goes through resetClipPath, which also runs on every size change and builds
 * the path that draw clips to. dispatchTouchEvent detects taps by exact down and up positions, and
 * onLayout and onDetachedFromWindow count their calls so that repeated layouts or the first detach
 * can be skipped.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.jz.ad.core.R
import com.jz.ad.core.utils.AdLog

class AdContainerLayout : FrameLayout {
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        // Every instance takes the fixed id layout_ad_content, replacing any android:id given in
        // XML, because the parent constructor has already run.
        setId(R.id.layout_ad_content)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdContainerLayout)

        val indexCount = typedArray.indexCount
        // Attributes are applied in the order the TypedArray returns them. If ad_round_radius and
        // a per-corner radius are both set, whichever comes later wins for that corner.
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.AdContainerLayout_ad_round_radius) {
                val radius = typedArray.getDimensionPixelSize(attr, 0)
                // mRadii holds an x and a y radius per corner, clockwise from top-left, as
                // Path.addRoundRect expects. For example, a radius of 8px writes 8f into all eight
                // slots.
                for (r in 0 until 8) {
                    mRadii[r] = radius.toFloat()
                }
            } else if (attr == R.styleable.AdContainerLayout_ad_round_topLeftRadius) {
                val radius = typedArray.getDimensionPixelSize(attr, 0)
                mRadii[0] = radius.toFloat()
                mRadii[1] = radius.toFloat()
            } else if (attr == R.styleable.AdContainerLayout_ad_round_topRightRadius) {
                val radius = typedArray.getDimensionPixelSize(attr, 0)
                mRadii[2] = radius.toFloat()
                mRadii[3] = radius.toFloat()
            } else if (attr == R.styleable.AdContainerLayout_ad_round_bottomRightRadius) {
                val radius = typedArray.getDimensionPixelSize(attr, 0)
                mRadii[4] = radius.toFloat()
                mRadii[5] = radius.toFloat()
            } else if (attr == R.styleable.AdContainerLayout_ad_round_bottomLeftRadius) {
                val radius = typedArray.getDimensionPixelSize(attr, 0)
                mRadii[6] = radius.toFloat()
                mRadii[7] = radius.toFloat()
            } else if (attr == R.styleable.AdContainerLayout_ad_round_stroke_width) {
                mStrokeWidth = typedArray.getDimensionPixelSize(attr, 0).toFloat()
            } else if (attr == R.styleable.AdContainerLayout_ad_round_stroke_color) {
                mStrokeColor = typedArray.getColor(attr, Color.WHITE)
            }
        }
        typedArray.recycle()
        // FrameLayout skips its own drawing by default; clearing that flag makes the system call
        // draw() on this view, so the clip and stroke apply.
        setWillNotDraw(false)
    }

    /**
     * Kotlin runs property initialisers like this one before the secondary constructor body, so
     * the attribute loop writes into fields that are already set up.
     */
    private val mRadii: FloatArray =
        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * Gates only onClickCallback; touches reach the children either way.
     */
    var enableReportClick: Boolean = false
        set(value) {
            field = value
        }

    /**
     * When true, dispatchTouchEvent returns without calling super, so children get no touch
     * events, though tap tracking above still runs.
     */
    var interceptClick: Boolean = false
        set(value) {
            field = value
        }

    var interceptMultiLayoutChange: Boolean = false
        set(value) {
            field = value
        }

    var interceptFirstDetachedWindow: Boolean = false
        set(value) {
            field = value
        }

    private var mDownX = 0f
    private var mDownY = 0f
    private var mHasTouchDown = false
    private var mHasTouchMove = false

    var onClickCallback: (() -> Unit)? = null
    var onShowCallback: ((show: Boolean) -> Unit)? = null
    var onDetachedCallback: (() -> Unit)? = null

    private var mLayoutChangeCount = 0
    private var mDetachedCount = 0

    /**
     * Sets mNeedDraw when any radius is non-zero or the stroke width is positive, and only then
     * rebuilds the path from the current size. Before the first layout the size is 0×0, so the
     * path is empty until onSizeChanged calls this again.
     */
    private fun resetClipPath() {
        mNeedDraw = false
        for (r in mRadii) {
            if (r != 0f) {
                mNeedDraw = true
            }
        }
        if (!mNeedDraw) {
            mNeedDraw = mStrokeWidth > 0f
        }
        if (!mNeedDraw) {
            return
        }
        mClipPath.reset()
        val right = width.toFloat()
        val bottom = height.toFloat()
        mClipPath.addRoundRect(0f, 0f, right, bottom, mRadii, Path.Direction.CW)
    }

    private fun shouldDrawStroke(): Boolean {
        return mStrokeWidth > 0
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetClipPath()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLog.print("onAttachedToWindow")
        onShowCallback?.invoke(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLog.print("onDetachedFromWindow")
        onShowCallback?.invoke(false)
        // onShowCallback(false) fires on every detach. With interceptFirstDetachedWindow set,
        // detaches 1, 2 and 3 trigger onDetachedCallback only on 2 and 3, since the counter never
        // resets.
        if (!interceptFirstDetachedWindow || mDetachedCount > 0) {
            onDetachedCallback?.invoke()
        }
        mDetachedCount++
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This is the same exact-position tap test as AdClickableView, gated by enableReportClick,
        // but it does not check which child is under the finger.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mHasTouchDown = true
                mDownX = ev.rawX
                mDownY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                mHasTouchMove = true
            }
            MotionEvent.ACTION_UP -> {
                val difX = ev.rawX - mDownX
                val difY = ev.rawY - mDownY
                AdLog.print(
                    "AdContainerLayout dispatchTouchEvent ev=${ev.action}" + " mHasTouchDown=" + mHasTouchDown + ", mHasTouchMove=" + mHasTouchMove +
                            ", enableReportClick=" + enableReportClick
                )
                if (mHasTouchDown && difX == 0f && difY == 0f && enableReportClick) {
                    onClickCallback?.invoke()
                }
                mHasTouchDown = false
                mHasTouchMove = false
                mDownX = 0f
                mDownY = 0f
            }
            MotionEvent.ACTION_CANCEL -> {
                mHasTouchDown = false
                mHasTouchMove = false
                mDownX = 0f
                mDownY = 0f
            }
        }
        // Returning true claims the whole gesture without passing it down, so no child sees it.
        if (interceptClick) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With interceptMultiLayoutChange set, only the first changed layout is passed on
        if (!changed) {
            super.onLayout(changed, left, top, right, bottom)
        } else if (!interceptMultiLayoutChange || mLayoutChangeCount <= 0) {
            super.onLayout(changed, left, top, right, bottom)
        }
        // The counter rises on every pass, changed or not, so an unchanged pass uses up the
        // allowance. For example, passes (false, true) skip the second one.
        mLayoutChangeCount++
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // With no radii and no stroke, the view draws normally without clipping.
        if (!mNeedDraw) {
            super.draw(canvas)
            return
        }
        canvas.save()
        // Clipping before super.draw limits the background, the children and the foreground to the
        // rounded shape.
        canvas.clipPath(mClipPath)
        super.draw(canvas)
        if (shouldDrawStroke()) {
            mPathPaint.strokeWidth = mStrokeWidth * 2
            mPathPaint.color = mStrokeColor
            canvas.drawPath(mClipPath, mPathPaint)
        }
        canvas.restore()
    }

    /**
     * Built in local coordinates, from (0, 0) to (width, height), and replaced only by
     * resetClipPath.
     */
    private var mClipPath = Path()
    private var mNeedDraw = false
    private val mPathPaint: Paint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        // The clip hides the outer half of the stroke, so doubling leaves the visible width equal
        // to mStrokeWidth. The paint is built once on first use; draw() refreshes the width and
        // color before each stroke.
        paint.strokeWidth = mStrokeWidth * 2
        paint.color = mStrokeColor
        paint
    }

    private var mStrokeWidth: Float = 0f

    private var mStrokeColor: Int = 0

    /**
     * Arguments go clockwise from top-left, each written to both the x and y slot of its corner.
     * postInvalidate schedules the redraw on the UI thread.
     */
    fun setRadius(lt: Float, rt: Float, rb: Float, lb: Float) {
        mRadii[0] = lt
        mRadii[1] = lt
        mRadii[2] = rt
        mRadii[3] = rt
        mRadii[4] = rb
        mRadii[5] = rb
        mRadii[6] = lb
        mRadii[7] = lb
        resetClipPath()
        postInvalidate()
    }

    /**
     * The path is not rebuilt because colour affects neither the shape nor mNeedDraw; a zero width
     * still draws no border.
     */
    fun setStrokeColor(strokeColor: Int) {
        mStrokeColor = strokeColor
        postInvalidate()
    }

    /**
     * A positive width alone turns on clipping, even with all radii at zero, and then clips to the
     * plain rectangle.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        mStrokeWidth = strokeWidth
        resetClipPath()
        postInvalidate()
    }

    fun setStroke(strokeColor: Int, strokeWidth: Float) {
        mStrokeWidth = strokeWidth
        mStrokeColor = strokeColor
        resetClipPath()
        postInvalidate()
    }
}
