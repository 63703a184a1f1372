package com.jz.jzdj.ui.view.todaytaskview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt

/**
 * The today-task dialog's watch progress: a track with one node per watch task, placed by the
 * task's cumulative seconds, each showing its coins as a bubble (bright when finished and not yet
 * claimed, dim once claimed), and the fill up to the seconds watched. The dialog animates the
 * fill from [getStartProgress] (where the last binding left it) to [getProgress].
 */
class TodayTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** One watch task: its id (make), seconds and cumulative seconds, coins, status (1 unfinished, 2 finished, 3 claimed). */
    class TodayTaskItem {
        var make: Int = 0
        var seconds: Int = 0
        var accumulatedSeconds: Int = 0
        var coinVal: Int = 0
        var coinText: String = ""
        var status: Int = 1
    }

    private var tasks: List<TodayTaskItem> = emptyList()
    private var watchedSeconds = 0
    private var bubblesCoin = 0
    private var startProgress = 0f
    private var drawnProgress = 0f

    private val nodeSpacing = 72.dpToPxInt()
    private val sidePadding = 24.dpToPxInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTasks(tasks: List<TodayTaskItem>) {
        this.tasks = tasks
        requestLayout()
        invalidate()
    }

    /** The seconds watched today, which the fill reaches. */
    fun setTotalCoin(watchedSeconds: Int) {
        startProgress = drawnProgress
        this.watchedSeconds = watchedSeconds
        invalidate()
    }

    fun getStartProgress(): Float = startProgress

    /** The fill's end in pixels for the seconds watched: linear between the nodes around it. */
    fun getProgress(): Float {
        if (tasks.isEmpty()) return 0f
        var prevSeconds = 0
        var prevX = sidePadding.toFloat()
        tasks.forEachIndexed { index, item ->
            val x = nodeX(index)
            if (watchedSeconds <= item.accumulatedSeconds) {
                val span = (item.accumulatedSeconds - prevSeconds).coerceAtLeast(1)
                return prevX + (x - prevX) * (watchedSeconds - prevSeconds) / span
            }
            prevSeconds = item.accumulatedSeconds
            prevX = x
        }
        return prevX
    }

    fun updateProgress(progress: Float) {
        drawnProgress = progress
        invalidate()
    }

    /** The coins the bubbles hold together, shown above the track. */
    fun setBubblesCoin(coin: Int) {
        bubblesCoin = coin
        invalidate()
    }

    /** The items changed in place: redraw their nodes. */
    fun notifyTasksChanged() {
        invalidate()
    }

    /** Redraws each bubble by its task's status. */
    fun updateBubbleState() {
        invalidate()
    }

    private fun nodeX(index: Int): Float = (sidePadding + nodeSpacing * (index + 1)).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = sidePadding * 2 + nodeSpacing * (tasks.size + 1)
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(80.dpToPxInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val trackY = height * 0.7f
        val trackHeight = 6f.dpToPx()
        val end = if (tasks.isEmpty()) sidePadding.toFloat() else nodeX(tasks.size - 1)
        paint.color = Color.parseColor("#FFFAE6E9")
        canvas.drawRect(sidePadding.toFloat(), trackY - trackHeight / 2, end, trackY + trackHeight / 2, paint)
        paint.color = Color.parseColor("#FFFF0055")
        canvas.drawRect(sidePadding.toFloat(), trackY - trackHeight / 2, drawnProgress.coerceAtMost(end), trackY + trackHeight / 2, paint)
        paint.textSize = 11f.dpToPx()
        paint.textAlign = Paint.Align.CENTER
        tasks.forEachIndexed { index, item ->
            val x = nodeX(index)
            paint.color = when (item.status) {
                2 -> Color.parseColor("#FFFF0055")
                3 -> Color.parseColor("#FFBDBDBD")
                else -> Color.parseColor("#FFFFB300")
            }
            canvas.drawCircle(x, trackY, 8f.dpToPx(), paint)
            paint.color = Color.parseColor("#FF333333")
            canvas.drawText(item.coinText, x, trackY - 14f.dpToPx(), paint)
        }
        if (bubblesCoin > 0) {
            paint.color = Color.parseColor("#FFFF0055")
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText("+$bubblesCoin", sidePadding.toFloat(), 16f.dpToPx(), paint)
        }
    }
}
