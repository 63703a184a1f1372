/*
 * Lets a horizontally scrolling RecyclerView child be pulled past its first or last item, then
 * springs it back on release, by shifting the list with translationX instead of the system
 * over-scroll effect. On each touch-down, dispatchTouchEvent binds the first RecyclerView child
 * and cancels any running spring-back. Each move hands the raw x to applyDragTranslation, which
 * takes the step from lastTouch and checks getScrollEdges; lastTouch is updated only afterwards.
 * Moves count only while the list's scroll listener has set dragging, and up or cancel animates
 * translationX back to 0.
 */
package com.jz.jzdj.ui.view.layoutmanager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lib.common.ext.dpToPxInt
import kotlin.math.abs

/**
 * 支持拖拽手势的容器
 */
@SuppressLint("ClickableViewAccessibility")
class OverScrollDragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * 是否正在拖拽
     */
    private var dragging: Boolean = false

    /**
     * 过度滑动的阻尼距离，拉出越远移动越慢
     */
    private val overScrollDistance = dpToPxInt(40).toFloat()

    /**
     * 记录上一次触摸点的坐标
     */
    private val lastTouch = Point(-1, -1)

    /**
     * 需要支持过度滑动的View
     */
    private var recyclerView: RecyclerView? = null

    init {
        //子view大于容器时，是否裁剪子view
        clipChildren = false
        //当布局稍小于子view时候，是否裁剪子view
        clipToPadding = false
    }

    private var resetAnimator: ViewPropertyAnimator? = null

    /**
     * 注册当前的recyclerview
     * 注册滚动监听
     */
    private fun setRv(recyclerView: RecyclerView?) {
        // Rebinding the same list on every touch-down would add one more scroll listener each
        // time, so the call returns early.
        if (this.recyclerView == recyclerView) return
        this.recyclerView = recyclerView
        //关闭系统的过度滑动
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        //监听滚动状态，记录是否正在拖拽
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // dragging becomes true only once the list itself enters its dragging state and false
            // at idle; settling leaves it unchanged, so a fling keeps the last value.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> dragging = false
                    RecyclerView.SCROLL_STATE_DRAGGING -> dragging = true
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * 获取横向是否已到达左边缘(left)和右边缘(right)
     */
    fun getScrollEdges(): Pair<Boolean, Boolean> {
        // Both stay false for vertical or other layout managers, so no over-scroll is applied.
        var left = false
        var right = false

        // 仅处理水平方向，若竖向请改造逻辑：LinearLayoutManager#findFirst/LastVisibleItemPosition
        (recyclerView?.layoutManager as? LinearLayoutManager)?.takeIf { it.orientation == LinearLayoutManager.HORIZONTAL }
            ?.also { llm ->
                val first = llm.findFirstCompletelyVisibleItemPosition()
                // Only completely visible items count, so an edge is reached once the first or
                // last item is fully shown; with an empty adapter the position is
                // RecyclerView.NO_POSITION (-1), which equals itemCount - 1, so right is true.
                val last = llm.findLastCompletelyVisibleItemPosition()
                left = first == 0
                right = last == llm.itemCount - 1
            }

        (recyclerView?.layoutManager as? GridLayoutManager)?.takeIf { it.orientation == GridLayoutManager.HORIZONTAL }
            ?.also { glm ->
                val first = glm.findFirstCompletelyVisibleItemPosition()
                val last = glm.findLastCompletelyVisibleItemPosition()
                left = first == 0
                right = last == glm.itemCount - 1
            }

        (recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.takeIf { it.orientation == StaggeredGridLayoutManager.HORIZONTAL }
            ?.also { sglm ->
                val first = sglm.findFirstCompletelyVisibleItemPositions(null)
                // These hold one position per span; an edge counts when any span fully shows the
                // first or last item.
                val last = sglm.findLastCompletelyVisibleItemPositions(null)
                left = first.any { pos -> pos == 0 }
                right = last.any { pos -> pos == sglm.itemCount - 1 }
            }
        return left to right
    }

    /**
     * 重写事件分发：按下时绑定子RecyclerView，移动时应用拖动偏移，抬起或取消时回弹
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Becomes null when no child is a RecyclerView, and then moves are ignored.
                setRv(children.filterIsInstance<RecyclerView>().firstOrNull())
                lastTouch.set(x, y)
                // The new drag then starts from the current translation instead of the animated
                // one.
                resetAnimator?.cancel()      // 避免叠加
                resetAnimator = null
            }

            MotionEvent.ACTION_MOVE -> if (dragging && recyclerView != null) applyDragTranslation(
                x
            )

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                lastTouch.set(-1, -1)
                // The animator is kept so the next touch-down can cancel it; the end action clears
                // it.
                recyclerView?.animate()
                    ?.translationX(0f)
                    ?.setDuration(300)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.also { resetAnimator = it }
                    ?.withEndAction { this@OverScrollDragContainer.resetAnimator = null }
                    ?.start()
            }
        }
        // Runs after the move was applied, so applyDragTranslation measured deltaX against the
        // previous event's position.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            lastTouch.set(x, y)
        }
        // The event is always passed on, so the RecyclerView still scrolls normally and the
        // translation is layered on top.
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 强制父布局不要拦截
     */
    fun disallowParentIntercept() {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * 应用拖动偏移
     */
    fun applyDragTranslation(x: Int) {
        val rv = recyclerView ?: return
        val (leftEdge, rightEdge) = getScrollEdges()
        val deltaX = (x - lastTouch.x)

        // Moving back toward rest first undoes the existing pull: with translationX 30 and deltaX
        // -10 it becomes 20, while deltaX -50 stops at 0 instead of crossing to the other side.
        if (rv.translationX != 0f) {   // 已经被拉出来了，反向移动时先往回拉
            if (rv.translationX * deltaX < 0) { // true 就是手指移动方向与 translationX 方向相反
                if (abs(deltaX) < abs(rv.translationX)) {
                    rv.translationX += deltaX
                } else {
                    rv.translationX = 0f
                }
            }
        }

        // 实际移动
        val realTranslationX =
            deltaX * (overScrollDistance / (overScrollDistance + abs(rv.translationX)))


        // The step was damped by overScrollDistance / (overScrollDistance + |translationX|): at
        // rest a move passes 1:1, at one overScrollDistance out a 10 px move gives 5 px, at three
        // it gives 2.5 px. Pulling right needs the left edge or an existing rightward pull.
        if ((leftEdge || rv.translationX > 0) && deltaX > 0) {
            rv.translationX += realTranslationX
            // Once the list is being pulled, the parent is asked not to intercept, so the gesture
            // stays with this container.
            disallowParentIntercept()
        }
        // Mirror case: pulling left needs the right edge or an existing leftward pull.
        if ((rightEdge || rv.translationX < 0) && deltaX < 0) {
            rv.translationX += realTranslationX
            disallowParentIntercept()
        }

    }

}
