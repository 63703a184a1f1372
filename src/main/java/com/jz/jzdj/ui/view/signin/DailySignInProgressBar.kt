/*
 * Draws a sign-in progress track with a top bar, a right-hand vertical bar and a bottom bar
 * running back to the left, and lays one inflated item view over each task dot. setTasks fills
 * mTasks. Then reload builds fresh children, or refreshTaskViews rebinds the existing ones by
 * index; both compute dot positions into each SignInTask and place the items once they have a
 * width. Progress is a single number measured along that path, starting at HORIZONTAL_SPACE.
 * animateProgress maps a day count to that number and animates it, and on each frame
 * recalculateProgressRect turns it into up to three filled rects that onDraw paints over the base
 * track.
 */
package com.jz.jzdj.ui.view.signin

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.floatToString
import com.lib.common.ext.getColor
import com.lib.common.ext.logWarn

import java.util.ArrayList

class DailySignInProgressBar : RelativeLayout {
    private val mPaint by lazy {
        Paint()
    }

    private val colorBasic by lazy {
        getColor(R.color.color_signin_progress_basic)
    }

    private val colorTaskOK by lazy {
        getColor(R.color.color_signin_progress_ok)
    }

    /**
     * Background track pieces, set once in init; the right piece runs from TOP to BOTTOM plus 8dp,
     * so it overlaps both horizontal bars at the corners.
     */
    private val taskProgressBgTopRectF: RectF by lazy {
        RectF()
    }
    private val taskProgressBgRightRectF: RectF by lazy {
        RectF()
    }
    private val taskProgressBgBottomRectF: RectF by lazy {
        RectF()
    }

    /**
     * Filled progress pieces, rewritten by recalculateProgressRect; they start as empty rects, so
     * nothing is filled until a progress value is accepted.
     */
    private val taskProgressTopRectF7: RectF by lazy {
        RectF()
    }
    private val taskProgressRightRectF7: RectF by lazy {
        RectF()
    }
    private val taskProgressBottomRectF7: RectF by lazy {
        RectF()
    }

    private val mWidth: Int by lazy {
        // Width comes from ScreenUtils.getScreenWidth() less 70dp rather than from the measured size, and is fixed on
        // first access inside init.
        ScreenUtils.getScreenWidth() - 70.dpToPxInt()
    }

    /**
     * Left and right inset of the track; the progress path also starts at this value.
     */
    private val HORIZONTAL_SPACE: Int by lazy {
        26.dpToPxInt()
    }

    /**
     * Y of the upper bar's top edge; BOTTOM - TOP is the length the path counts for the right-hand
     * segment.
     */
    private val TOP: Int by lazy {
        77.dpToPxInt()
    }

    private val BOTTOM: Int by lazy {
        180.dpToPxInt()
    }

    /**
     * Holds the same SignInTask objects the caller passed to setTasks, so the x and y written by
     * calculateTaskPositions land on the caller's objects too.
     */
    private val mTasks: ArrayList<SignInTask> by lazy {
        ArrayList()
    }

    /**
     * Distance between neighbouring bottom-row dots; it is 0 until calculateTaskPositions has run
     * and is read by calculateProgressX.
     */
    var bottomStepWidth = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors delegate here, so init runs once whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Path position where the bottom fill reaches the left inset: the HORIZONTAL_SPACE lead-in,
     * the top bar, BOTTOM - TOP down the right side, then the bottom bar.
     */
    var totalProgressLength: Float = 0f

    /**
     * Last accepted path position; it is also the start value of the next animation.
     */
    var currentProgress: Float = 0f

    private var progressAnimator: ValueAnimator? = null

    /**
     * Use this when the number of tasks may have changed, because it recreates every child;
     * refreshTaskViews only rebinds existing children.
     */
    fun reload() {
        rebuildTaskViews()
        invalidate()
    }

    var inflater: LayoutInflater? = null

    fun rebuildTaskViews() {
        // 计算任务点的坐标
        calculateTaskPositions()

        // 清除现有视图
        removeAllViews()

        // 为每个任务点创建视图
        for (i in mTasks.indices) {
            // Inflated without a parent and added with wrap-content params, so the margins set
            // below position it inside this RelativeLayout; inflater is set in init.
            val taskView = inflater!!.inflate(R.layout.item_daily_sign_in, null)
            addView(taskView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

            val task: SignInTask = mTasks[i]
            val tvMoneyHint: TextView = taskView.findViewById(R.id.tv_money_hint)
            val tvCoinNum: TextView = taskView.findViewById(R.id.tv_coin_num)
            val ivCoinImg: ImageView = taskView.findViewById(R.id.iv_coin_img)
            val tvDay: TextView = taskView.findViewById(R.id.tv_day)
            tvCoinNum.setText(task.coinCount.toString())
            // claimTomorrow wins over canWithdraw; with neither flag the hint is INVISIBLE, so it
            // still reserves its space in the item.
            if (task.claimTomorrow) {
                tvMoneyHint.setVisibility(VISIBLE)
                tvMoneyHint.setText("明日领取")
            } else if (task.canWithdraw) {
                tvMoneyHint.setVisibility(VISIBLE)
                tvMoneyHint.setText("可提现" + task.cashAmount.floatToString() + "元")
            } else {
                tvMoneyHint.setVisibility(INVISIBLE)
                tvMoneyHint.setText("")
            }

            // Signed tasks get a fixed label, the received icon variant and 0.6 alpha; unsigned
            // tasks show statusText at full alpha.
            if (task.signed) {
                tvDay.setText("已签到")

                if (task.highlighted) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }

                if (task.giftReceived) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinImg.setAlpha(0.6f)
                tvCoinNum.setAlpha(0.6f)
            } else {
                tvDay.setText(task.statusText)

                if (task.highlighted) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }

                if (task.giftReceived) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinImg.setAlpha(1.0f)
                tvCoinNum.setAlpha(1.0f)
            }

            // 设置位置
            taskView.post {
                // Runs after the child is laid out so getWidth is known; the item is centred on
                // the dot, with its top 76dp above the dot's y.
                val params = taskView.layoutParams as LayoutParams
                params.setMargins(
                    mTasks.get(i).x.toInt() - taskView.getWidth() / 2,
                    mTasks.get(i).y.toInt() - 76.dpToPxInt(), 0, 0
                )
                taskView.layoutParams = params
            }
        }
    }

    /**
     * Places up to ten dots. Indices 0..5 spread evenly across the top bar, and indices 6..9 run
     * right to left on the bottom bar, with 6 below 5 and 9 below 0; later indices keep their old
     * x and y. Example at density 1 with mWidth 652: colX = 600 / 6 = 100 and bottomStepWidth =
     * (600 - 100) / 3 ≈ 166.7. Top x values are 72, 172 … 572, and bottom x values are 572, 405.3,
     * 238.7, 72.
     */
    fun calculateTaskPositions() {
        val totalTasks = mTasks.size

        val colX = (mWidth - HORIZONTAL_SPACE * 2) / 6f

        bottomStepWidth = (mWidth - HORIZONTAL_SPACE * 2 - colX) / 3f

        for (i in 0..<totalTasks) {
            when (i) {
                in 0..5 -> {//上
                    val task = mTasks[i]
                    // y is TOP + 4dp, the vertical middle of the 8dp bar; the same 4dp is taken
                    // off x.
                    task.x = HORIZONTAL_SPACE + colX / 2 + i * colX - 4.dpToPxInt()
                    task.y = TOP.toFloat() + 4.dpToPxInt()
                }

                in 6..9 -> {
                    //下
                    val task = mTasks[i]
                    // (9 - i) counts steps from the left column, so higher indices sit further
                    // left.
                    task.x = HORIZONTAL_SPACE + colX / 2 + (9 - i) * bottomStepWidth - 4.dpToPxInt()
                    task.y = BOTTOM.toFloat() + 4.dpToPxInt()
                }
            }
        }
    }

    /**
     * Fixes the background rects, the path start and totalProgressLength from the lazy sizes; none
     * of these are recomputed later.
     */
    fun init(context: Context) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // A ViewGroup skips onDraw by default, so without this the track and dots would not be
        // painted.
        setWillNotDraw(false)
        inflater = LayoutInflater.from(context)

        // A progress equal to the left inset gives a zero-width top fill.
        currentProgress = HORIZONTAL_SPACE.toFloat()

        taskProgressBgTopRectF.top = TOP.toFloat()
        taskProgressBgTopRectF.left = HORIZONTAL_SPACE.toFloat()
        taskProgressBgTopRectF.right = mWidth - HORIZONTAL_SPACE.toFloat()
        taskProgressBgTopRectF.bottom = TOP + 8f.dpToPx()

        taskProgressBgRightRectF.top = TOP.toFloat()
        taskProgressBgRightRectF.left = mWidth - 8f.dpToPx() - HORIZONTAL_SPACE.toFloat()
        taskProgressBgRightRectF.right = mWidth - HORIZONTAL_SPACE.toFloat()
        taskProgressBgRightRectF.bottom = BOTTOM + 8f.dpToPx()

        taskProgressBgBottomRectF.top = BOTTOM.toFloat()
        taskProgressBgBottomRectF.left = HORIZONTAL_SPACE.toFloat()
        taskProgressBgBottomRectF.right = mWidth - HORIZONTAL_SPACE.toFloat()
        taskProgressBgBottomRectF.bottom = BOTTOM + 8f.dpToPx()

        // Example at density 1 with mWidth 652: 600 + 103 + 600 + 26 = 1329.
        totalProgressLength =
            (mWidth - HORIZONTAL_SPACE * 2) + (BOTTOM - TOP) + (mWidth - HORIZONTAL_SPACE * 2) + HORIZONTAL_SPACE.toFloat()
    }

    /**
     * The order sets the layering: base track first, then the fill over it, then the dots on top
     * of both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBaseProgress(canvas)

        drawTaskProgressOk(canvas)

        drawTaskDots(canvas)
    }

    fun drawTaskDots(canvas: Canvas) {
        mPaint.setColor(Color.parseColor("#FFFFFF"))
        mPaint.style = Paint.Style.FILL
        mPaint.setAntiAlias(true)

        // 绘制所有任务点
        for (i in mTasks.indices) {
            val task: SignInTask = mTasks[i]
            // Each dot is drawn at its task's computed centre, so dots without computed positions
            // sit at their old or default coordinates.
            canvas.drawCircle(task.x, task.y, 2f.dpToPx(), mPaint)
        }
    }

    fun drawTaskProgressOk(canvas: Canvas) {
        mPaint.setColor(colorTaskOK)
        mPaint.style = Paint.Style.FILL
        mPaint.setAntiAlias(true)
        // 绘制进度
        canvas.drawRoundRect(taskProgressTopRectF7, 4f.dpToPx(), 4f.dpToPx(), mPaint)
        canvas.drawRoundRect(taskProgressRightRectF7, 4f.dpToPx(), 4f.dpToPx(), mPaint)
        canvas.drawRoundRect(taskProgressBottomRectF7, 4f.dpToPx(), 4f.dpToPx(), mPaint)
    }

    fun drawBaseProgress(canvas: Canvas) {
        mPaint.setColor(colorBasic)
        mPaint.style = Paint.Style.FILL
        mPaint.setAntiAlias(true)

        // 绘制进度
        canvas.drawRoundRect(taskProgressBgTopRectF, 4f.dpToPx(), 4f.dpToPx(), mPaint)
        canvas.drawRoundRect(taskProgressBgRightRectF, 4f.dpToPx(), 4f.dpToPx(), mPaint)
        canvas.drawRoundRect(taskProgressBgBottomRectF, 4f.dpToPx(), 4f.dpToPx(), mPaint)
    }

    /**
     * Rebinds children in place by index, so it relies on rebuildTaskViews having already created
     * one child per task in the same order.
     */
    fun updateTaskViews() {
        // 重新计算任务点坐标
        calculateTaskPositions()

        // 更新每个任务视图的数据和位置
        for (i in mTasks.indices) {
            val taskView = getChildAt(i)
            val task: SignInTask = mTasks[i]
            val tvMoneyHint: TextView = taskView.findViewById(R.id.tv_money_hint)
            val tvCoinNum: TextView = taskView.findViewById(R.id.tv_coin_num)
            val ivCoinImg: ImageView = taskView.findViewById(R.id.iv_coin_img)
            val tvDay: TextView = taskView.findViewById(R.id.tv_day)
            tvCoinNum.setText(task.coinCount.toString())

            if (task.claimTomorrow) {
                tvMoneyHint.setVisibility(VISIBLE)
                tvMoneyHint.setText("明日领取")
            } else if (task.canWithdraw) {
                tvMoneyHint.setVisibility(VISIBLE)
                tvMoneyHint.setText("可提现" + task.cashAmount.floatToString() + "元")
            } else {
                tvMoneyHint.setVisibility(INVISIBLE)
                tvMoneyHint.setText("")
            }


            // Same binding rules as in rebuildTaskViews; the two copies must be changed together.
            if (task.signed) {
                tvDay.setText("已签到")

                if (task.highlighted) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }

                if (task.giftReceived) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift_ok)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_receive)
                }
                ivCoinImg.setAlpha(0.6f)
                tvCoinNum.setAlpha(0.6f)
            } else {
                tvDay.setText(task.statusText)

                if (task.highlighted) {
                    tvDay.setTextColor(getColor(R.color.color_signin_txt))
                    tvCoinNum.setTextColor(getColor(R.color.color_signin_txt))
                } else {
                    tvDay.setTextColor(Color.parseColor("#737373"))
                    tvCoinNum.setTextColor(Color.parseColor("#9A2A17"))
                }


                if (task.giftReceived) {
                    ivCoinImg.setImageResource(R.mipmap.icon_daily_gift)
                } else {
                    ivCoinImg.setImageResource(R.mipmap.icon_sign_in_coin_normal)
                }
                ivCoinImg.setAlpha(1.0f)
                tvCoinNum.setAlpha(1.0f)
            }

            taskView.post {
                val params = taskView.layoutParams as LayoutParams
                params.setMargins(
                    mTasks.get(i).x.toInt() - taskView.getWidth() / 2,
                    mTasks.get(i).y.toInt() - 76.dpToPxInt(), 0, 0
                )
                taskView.layoutParams = params
            }
        }
    }

    /**
     * 设置任务列表
     */
    fun setTasks(tasks: MutableList<SignInTask>) {
        // Only the list is replaced; nothing is positioned or drawn until reload or
        // refreshTaskViews is called.
        mTasks.clear()
        mTasks.addAll(tasks)
    }

    fun refreshTaskViews() {
        updateTaskViews()
        invalidate() // 触发重绘以更新进度条
    }

    /**
     * Values at or below 0 or above totalProgressLength are ignored and leave the previous rects.
     * Example at density 1 with mWidth 652 (TOP 77, BOTTOM 180): 500 fills the top bar to x = 500.
     * 700 also fills the right bar down to 700 - 626 + 77 + 8 = 159. 800 fills both of those and
     * the bottom bar from 626 - (800 - 729) = 555 to 626.
     */
    fun recalculateProgressRect(progressX: Float) {
        logWarn("reCalculationProgressRectF:" + progressX, "zdg")

        if (progressX <= 0 || progressX > totalProgressLength) return
        currentProgress = progressX
        // On the top segment the path position equals the x of the fill's right edge.
        if (currentProgress <= (mWidth - HORIZONTAL_SPACE)) {
            //上
            taskProgressRightRectF7.setEmpty()
            taskProgressBottomRectF7.setEmpty()
            taskProgressTopRectF7.top = TOP.toFloat()
            taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
            taskProgressTopRectF7.right = currentProgress
            taskProgressTopRectF7.bottom = (TOP + 8.dpToPxInt()).toFloat()
        } else if (currentProgress > (mWidth - HORIZONTAL_SPACE) && currentProgress <= ((mWidth - HORIZONTAL_SPACE) + (BOTTOM - TOP))) {
            //右
            taskProgressBottomRectF7.setEmpty()
            taskProgressTopRectF7.top = TOP.toFloat()
            taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
            taskProgressTopRectF7.right = mWidth - HORIZONTAL_SPACE.toFloat()
            taskProgressTopRectF7.bottom = (TOP + 8.dpToPxInt()).toFloat()

            taskProgressRightRectF7.top = TOP.toFloat()
            taskProgressRightRectF7.left = mWidth - 8.dpToPxInt() - HORIZONTAL_SPACE.toFloat()
            taskProgressRightRectF7.right = mWidth - HORIZONTAL_SPACE.toFloat()
            // The right piece starts at TOP, so its bottom adds the 8dp bar thickness to the
            // distance travelled down.
            taskProgressRightRectF7.bottom =
                currentProgress - (mWidth - HORIZONTAL_SPACE) + TOP + 8.dpToPxInt()
        } else if (currentProgress > ((mWidth - HORIZONTAL_SPACE) + (BOTTOM - TOP))) {
            taskProgressTopRectF7.top = TOP.toFloat()
            taskProgressTopRectF7.left = HORIZONTAL_SPACE.toFloat()
            taskProgressTopRectF7.right = mWidth - HORIZONTAL_SPACE.toFloat()
            taskProgressTopRectF7.bottom = (TOP + 8.dpToPxInt()).toFloat()

            taskProgressRightRectF7.top = TOP.toFloat()
            taskProgressRightRectF7.left = mWidth - 8.dpToPxInt() - HORIZONTAL_SPACE.toFloat()
            taskProgressRightRectF7.right = mWidth - HORIZONTAL_SPACE.toFloat()
            taskProgressRightRectF7.bottom = BOTTOM + 8.dpToPxInt().toFloat()

            taskProgressBottomRectF7.top = BOTTOM.toFloat()
            // This is the distance past the bottom-right corner, measured leftwards from the right
            // inset; at totalProgressLength it equals the whole track width, so left reaches
            // HORIZONTAL_SPACE.
            taskProgressBottomRectF7.left =
                (mWidth - HORIZONTAL_SPACE - (currentProgress - HORIZONTAL_SPACE -
                        ((mWidth - HORIZONTAL_SPACE * 2) + (BOTTOM - TOP)))).toFloat()
            taskProgressBottomRectF7.right = (mWidth - HORIZONTAL_SPACE).toFloat()
            taskProgressBottomRectF7.bottom = (BOTTOM + 8.dpToPxInt()).toFloat()
            logWarn("taskProgressBottomRectF7:" + taskProgressBottomRectF7.left, "zdg")
        }
    }

    /**
     * Maps a day count 1..30 to a path position 6dp past the matching spot; any other count
     * returns 0, which recalculateProgressRect rejects. Days 1..6 use the top dots directly. Day 7
     * adds the right side and the distance back to dot 6. Days 8..21 split two bottom steps into
     * 14 parts, days 22..29 split the last step into 9, and day 30 is the path end. It needs at
     * least seven tasks with computed positions.
     */
    fun calculateProgressX(takeTaskProgress: Int): Float {
        if (takeTaskProgress in 1..6) {
            return mTasks[takeTaskProgress - 1].x + 6.dpToPxInt()
        } else if (takeTaskProgress == 7) {
            // With the density-1 example, where dot 6 sits at x 572: 626 + 103 + 54 + 6 = 789; day
            // 8 then adds 2 × 166.7 / 14 ≈ 23.8.
            return mWidth - HORIZONTAL_SPACE + (BOTTOM - TOP) + (mWidth - HORIZONTAL_SPACE - mTasks[6].x) + 6.dpToPxInt()
        } else if (takeTaskProgress in 8..21) {
            return mWidth - HORIZONTAL_SPACE + (BOTTOM - TOP) + (mWidth - HORIZONTAL_SPACE - mTasks[6].x) + bottomStepWidth * 2 / 14 * (takeTaskProgress - 7) + 6.dpToPxInt()
        } else if (takeTaskProgress in 22..29) {
            // Day 29 stops 8/9 of a step past dot 8, short of dot 9; only day 30 reaches the left
            // end.
            return mWidth - HORIZONTAL_SPACE + (BOTTOM - TOP) + (mWidth - HORIZONTAL_SPACE - mTasks[6].x) + bottomStepWidth * 2 + bottomStepWidth / 9 * (takeTaskProgress - 21) + 6.dpToPxInt()
        } else if (takeTaskProgress == 30) {
            return totalProgressLength
        }
        return 0F
    }

    /**
     * 执行进度动画
     */
    fun animateProgress(takeTaskProgress: Int) {
        // This range matches the days calculateProgressX handles, so out-of-range input starts no
        // animation.
        if (takeTaskProgress in 1..<31) {
            val targetProgress = calculateProgressX(takeTaskProgress)
            logWarn("drawProgressWithAnimator:" + targetProgress, "zdg")

            // Cancelling first stops an older animation from writing frames alongside the new one,
            // which starts from the last accepted currentProgress.
            progressAnimator?.cancel()
            val animator = ValueAnimator.ofFloat(currentProgress, targetProgress)
            animator.duration = 1000
            animator.setEvaluator(FloatEvaluator())
            animator.setInterpolator(AccelerateInterpolator())
            animator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator ->
                val progress = animation.animatedValue
                // animatedValue is typed Any, so the check guards the Float cast before each frame
                // recomputes the rects.
                if (progress is Float) {
                    this.updateProgress(progress)
                }
            })
            progressAnimator = animator
            animator.start()
        }
    }

    /**
     * 更新进度（无动画）
     */
    fun updateProgress(progress: Float) {
        // The rects are rebuilt before invalidate so the next onDraw paints the new value; a
        // rejected value still redraws the old rects.
        recalculateProgressRect(progress)
        invalidate()
    }

    /**
     * 签到任务点数据类
     */
    class SignInTask {
        var taskNumber: Int = 0

        /** 是否已签到 */
        var signed: Boolean = false

        /**
         * Uses color_signin_txt for the day and coin text instead of the fixed colours.
         */
        var highlighted: Boolean = false

        /**
         * Shows the tomorrow hint and takes precedence over canWithdraw.
         */
        var claimTomorrow: Boolean = false

        /** 金币数量 */
        var coinCount: Int = 0

        /** 是否显示礼包图标 */
        var giftReceived: Boolean = false

        var flagged: Boolean = false

        /** 是否可提现 */
        var canWithdraw: Boolean = false

        /** 可提现金额 */
        var cashAmount: Float = 0f

        /**
         * Dot centre in this view's pixels, written by calculateTaskPositions and read for
         * drawing, item placement and calculateProgressX.
         */
        var x: Float = 0f

        var y: Float = 0f

        /**
         * Day label shown only while signed is false.
         */
        var statusText: String = "今日可领"
    }
}
