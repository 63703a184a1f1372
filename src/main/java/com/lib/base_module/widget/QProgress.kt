/*
 * A horizontal progress bar that draws a rounded background and a rounded fill clipped to an inner
 * rounded area inset by border. The fill rect is one clip width wide and starts one clip width to
 * the left of the clip area. When drawn, it slides right by factor × progress / max × clipWidth,
 * and the clip hides whatever lies outside. onSizeChanged derives all three rects and the corner
 * radius from padding and border. The setters change state and invalidate, and startAnimator
 * animates factor from 0 to 1 so the fill sweeps in.
 */
package com.lib.base_module.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lib.base_module.R

class QProgress(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Background paint, whose default color can be replaced by the progressBg attribute or
     * setProgressBackgroundColor.
     */
    private val mBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -0x777778 }

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -0x10000 }

    /**
     * Outer bounds inside the padding, used for the background.
     */
    private val mBGRect = RectF()
    /**
     * mBGRect inset on every side by border; the fill is clipped to this.
     */
    private val mClipRect = RectF()
    /**
     * Same size as mClipRect but shifted left by its width, so its right edge sits on the clip's
     * left edge.
     */
    private val mPGRect = RectF()
    private val mPath = Path()

    /**
     * Divisor in percent(); setProgress clamps to this value.
     */
    private var max: Int = 100

    private var progress: Int = 0

    /**
     * Corner radius. onSizeChanged resets it to half the background height, so a value from
     * setRound lasts only until the next size change.
     */
    private var round: Float = 0f

    /**
     * Multiplier on the drawn progress. It starts at 1, so without an animation the full progress
     * shows at once.
     */
    private var factor: Float = 1.0f

    /**
     * Inset in pixels between the background and the fill area.
     */
    private var border: Int = 10

    init {
        // Without attributes, the defaults above apply unchanged.
        if (attrs != null) {
            init(context!!, attrs)
        }
    }

    private fun init(context: Context, set: AttributeSet?) {

        // Each value is read only if the attribute is present, so a missing attribute keeps the
        // field's default.
        val ta = context.obtainStyledAttributes(set, R.styleable.QProgress)

        if (ta.hasValue(R.styleable.QProgress_max)) {
            max = ta.getInteger(R.styleable.QProgress_max, 100)
        }

        if (ta.hasValue(R.styleable.QProgress_progress)) {
            progress = ta.getInteger(R.styleable.QProgress_progress, 0)
        }

        if (ta.hasValue(R.styleable.QProgress_progressBg)) {
            mBgPaint.color = ta.getColor(R.styleable.QProgress_progressBg, -0x777778)
        }

        if (ta.hasValue(R.styleable.QProgress_progressColor)) {
            mPaint.color = ta.getColor(R.styleable.QProgress_progressColor, -0x10000)
        }

        // The TypedArray must be recycled after use, and no attributes can be read after this
        // call.
        ta.recycle()
    }

    private fun clipWidth() = mClipRect.right - mClipRect.left

    /**
     * Multiplying by 1.0f avoids integer division, so progress 30 with max 100 gives 0.3 instead
     * of 0.
     */
    private fun percent() = progress * 1.0f / max

    /**
     * For example, a clip width of 200, progress 30 of 100 and factor 1 give a shift of 60 px.
     */
    private fun progressWidth() = factor * percent() * clipWidth()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // The background is drawn before the clip is set, so it is never cut by the inner shape.
        canvas.drawRoundRect(mBGRect, round, round, mBgPaint)

        // save/restore keeps the clip from affecting anything drawn after this view's content.
        canvas.save()

        mPath.reset()
        // The inner radius is reduced by border to match the smaller rect: height 40 and border 10
        // give round 20 and an inner radius of 10 on a 20 px tall area, which makes fully rounded
        // ends.
        mPath.addRoundRect(mClipRect, round - border, round - border, Path.Direction.CCW)
        canvas.clipPath(mPath)

        // With the clip left at 10, a width of 200 and a shift of 60, the fill spans −130 to 70,
        // and only 10 to 70 (60 px) is visible inside the clip.
        val left = mPGRect.left + progressWidth()
        val right = mPGRect.right + progressWidth()
        canvas.drawRoundRect(
            left,
            mPGRect.top,
            right,
            mPGRect.bottom,
            round - border,
            round - border,
            mPaint
        )

        canvas.restore()

    }

    /**
     * This is the only place the rects are sized from the view. Until it runs they are empty and
     * nothing visible is drawn.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mBGRect.left = paddingLeft.toFloat()
        mBGRect.top = paddingTop.toFloat()
        mBGRect.right = (width - paddingRight).toFloat()
        mBGRect.bottom = (height - paddingBottom).toFloat()

        // Half the height gives pill-shaped ends.
        round = (mBGRect.bottom - mBGRect.top) / 2f

        mClipRect.left = mBGRect.left + border
        val pgLeft = mClipRect.left
        mClipRect.right = mBGRect.right - border
        mClipRect.top = mBGRect.top + border
        mClipRect.bottom = mBGRect.bottom - border

        // Shifting both edges left by one clip width leaves the fill entirely outside the clip
        // when the shift is 0.
        mPGRect.left = pgLeft - clipWidth()
        mPGRect.right = mClipRect.right - clipWidth()
        mPGRect.top = mClipRect.top
        mPGRect.bottom = mClipRect.bottom

    }

    /**
     * border shifts the rectangles here and again whenever onSizeChanged runs.
     */
    fun setBorder(border: Int) {
        // This recomputes from the current mBGRect, which is still empty if the view has not been
        // sized yet.
        this.border = border
        mClipRect.set(mBGRect.left + border, mBGRect.top + border, mBGRect.right - border, mBGRect.bottom - border)
        mPGRect.set(mClipRect.left - clipWidth(), mClipRect.top, mClipRect.right - clipWidth(), mClipRect.bottom)
        requestLayout()
        invalidate()
    }

    fun setMax(max: Int) {
        // progress is not reclamped here, so lowering max below the current progress leaves
        // percent() above 1.
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Values above max are cut down, for example 150 with max 100 becomes 100, while values
        // below max are kept as given.
        if (progress > max)
            this.progress = max
        invalidate()
    }

    fun setRound(round: Int) {
        this.round = round.toFloat()
        invalidate()
    }

    fun setProgressColor(color: Int) {
        mPaint.color = color
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        mBgPaint.color = color
        invalidate()
    }

    fun startAnimator() {
        // Each call starts a new 300 ms animator that sets factor from 0 to 1, decelerating, so
        // the fill grows from the left edge to the current progress.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // animatedValue is read as a float between 0 and 1, and each update redraws the
                // view with the new shift.
                factor = it.animatedValue.toString().toFloat()
                invalidate()
            }
        }.start()
    }

}
