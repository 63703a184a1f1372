/*
 * Draws a horizontal savings progress track and slides a thumb view holding a "progress/max" label
 * along it. The init block calls initViews, which adds the thumb and sizes the background track
 * rectangle. updateProgress then sets the label and posts animateProgress, whose ValueAnimator
 * moves the thumb's marginStart and stretches the filled rectangle on each frame before
 * invalidating. onDraw then paints the track and the fill on top of it. startPiggyBankProgress
 * holds where the last animation ended, so the next one starts from there.
 */
package com.jz.jzdj.ui.view.todaytaskview

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt

/**
 * 存钱罐进度
 */
@SuppressLint("InflateParams")
class PiggyBankProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Margin in pixels where the next animation starts when none is running; it is set from
     * progress whenever an animation ends.
     */
    var startPiggyBankProgress = 0f

    // 背景底色
    private val colorBasic: Int by lazy {
        Color.parseColor("#FFFAE6E9")
    }

    private var coinTextView: TextView? = null

    // 存钱罐颜色
    private val colorPiggyBank: Int by lazy {
        Color.parseColor("#FFFF0055")
    }
    private val mPaint: Paint by lazy {
        Paint()
    }

    private val piggyBankProgressBgRectF: RectF by lazy { RectF() }
    private val piggyBankProgressRectF: RectF by lazy { RectF() }

    /**
     * Track width is ScreenUtils.getScreenWidth() minus 160 dp, computed once on first use.
     */
    private val mWidth: Int by lazy { ScreenUtils.getScreenWidth() - dpToPxInt(160) }
    /**
     * Height of the area the track is centred in; the track itself is mPiggyBankProgressHeight
     * tall.
     */
    private val mHeight: Int by lazy { dpToPxInt(20) }
    private val mPiggyBankProgressHeight: Int by lazy { dpToPxInt(10) }
    /**
     * Inflated with no parent; initViews gives it layout params and adds it to this layout.
     */
    private val thumb: View by lazy { LayoutInflater.from(context).inflate(R.layout.today_task_piggy_bank_thumb, null) }
    /**
     * Target of the latest animateProgress call, measured as a thumb margin in pixels rather than
     * a fraction.
     */
    private var progress = 0f
    /**
     * Kept so that a new call can read the current value of a running animation and cancel it.
     */
    private var progressAnimator: ValueAnimator? = null

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int, max: Int) {
        // Returns without animating if the label has not been found.
        val tv = coinTextView ?: return
        tv.text = "$progress/$max"
        // Posting to the thumb defers the work until after pending layout, so the thumb.width used
        // in animateProgress is normally already measured.
        thumb.post { animateProgress(this, max, progress) }
    }

    /**
     * 绘制存钱罐进度
     */
    private fun drawPiggyBankProgress(canvas: Canvas) {
        mPaint.apply {
            color = colorPiggyBank
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        // The corner radius of 5 dp is half the 10 dp bar height, which gives fully rounded ends.
        canvas.drawRoundRect(piggyBankProgressRectF, dpToPx(5f), dpToPx(5f), mPaint)
    }

    /**
     * 绘制基础进度
     */
    private fun drawBaseProgress(canvas: Canvas) {
        mPaint.apply {
            color = colorBasic
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        canvas.drawRoundRect(piggyBankProgressBgRectF, dpToPx(5f), dpToPx(5f), mPaint)
    }

    fun initViews() {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // ViewGroups skip onDraw by default; this enables the track drawing.
        setWillNotDraw(false)


        // The thumb spans the full height and is positioned horizontally only through marginStart.
        thumb.layoutParams = LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        addView(thumb)

        // Centres the bar vertically: with heights of 20 dp and 10 dp, top is 5 dp and bottom is
        // 15 dp, spanning the whole mWidth.
        piggyBankProgressBgRectF.apply {
            left = 0f
            top = (mHeight - mPiggyBankProgressHeight) / 2f
            right = mWidth.toFloat()
            bottom = (mHeight - mPiggyBankProgressHeight) / 2f + mPiggyBankProgressHeight.toFloat()
        }

        coinTextView = thumb.findViewById<TextView>(R.id.tv_piggy_bank_coin)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBaseProgress(canvas)
        drawPiggyBankProgress(canvas)
    }

    companion object {
        /**
         * 更新进度
         */
        private fun animateProgress(bar: PiggyBankProgressBar, max: Int, progress: Int) {
            // Maps progress onto the travel left after the thumb's width. For example, mWidth 600
            // px and a 100 px thumb give 500 px of travel, so 3 of 10 targets 150 px; max 0 gives
            // 0, and progress at or above max gives the full 500.
            val targetProgress = if (max == 0) 0f else if (progress >= max) {
                (bar.mWidth - bar.thumb.width).toFloat()
            } else {
                (bar.mWidth - bar.thumb.width) * (progress.toFloat() / max)
            }
            val previous = bar.progressAnimator
            // Starting from a running animator's current value avoids a jump when calls come
            // faster than the one-second animation.
            val startValue = if (previous != null && previous.isRunning) {
                previous.animatedValue as Float
            } else {
                bar.startPiggyBankProgress
            }
            // Cancelling ends the old animator before progress is reassigned, so its end callback
            // still stores its own target in startPiggyBankProgress.
            previous?.cancel()
            bar.progress = targetProgress
            val animator = ValueAnimator.ofFloat(startValue, targetProgress).apply {
                // 设置动画时长
                duration = 1000
                setEvaluator(FloatEvaluator())  // 设置浮点估值器
                interpolator = AccelerateDecelerateInterpolator()  // 使用慢慢加速又慢慢减速的插值器
                addUpdateListener {
                    updateThumbPosition(bar, it)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Records where the thumb stopped, so a later call made while nothing is
                        // running starts from here.
                        bar.startPiggyBankProgress = bar.progress
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
            bar.progressAnimator = animator
            animator.start()
        }

        /**
         * 更新锚点移动动画
         */
        private fun updateThumbPosition(bar: PiggyBankProgressBar, animation: ValueAnimator) {
            val animateValue = animation.animatedValue
            if (animateValue is Float) {
                val layoutParams = bar.thumb.layoutParams as LayoutParams
                // The animated value is used directly as the thumb's start margin in pixels,
                // truncated to an integer.
                layoutParams.marginStart = animateValue.toInt()
                bar.thumb.layoutParams = layoutParams
                bar.piggyBankProgressRectF.apply {
                    left = 0f
                    top = (bar.mHeight - bar.mPiggyBankProgressHeight) / 2f
                    // The fill runs 5 dp past the thumb's start edge so it reaches under the
                    // thumb; at 0 the rectangle is empty and nothing is filled.
                    right = if (animateValue != 0f) (animateValue + dpToPx(5f)) else 0f
                    bottom = (bar.mHeight - bar.mPiggyBankProgressHeight) / 2f + bar.mPiggyBankProgressHeight.toFloat()
                }
                // Triggers onDraw so the resized fill is painted.
                bar.invalidate()
            }
        }
    }

    /**
     * Placed after all property declarations so that coinTextView's null initializer has already
     * run when initViews assigns it.
     */
    init {
        initViews()
    }
}
