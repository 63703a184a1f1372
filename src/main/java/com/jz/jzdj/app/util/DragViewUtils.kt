/*
 * Makes a view draggable inside a FrameLayout root by moving it through the left and top margins
 * of one reused FrameLayout.LayoutParams. attach has to run first: it records the screen size,
 * measures the view, fills bottomBound and adds the view with its right edge on the screen edge,
 * 150 dp from the top. onTouch then handles each gesture. Move events keep the view centred under
 * the finger, held inside the right edge, topBound and bottomBound. On release the view either
 * slides back to the right edge, if snapToEdge is set, or reports a click to listener. The
 * nearEdge flag controls whether moveAwayFromEdge does anything, and detach removes the view and
 * drops the listener.
 */
package com.jz.jzdj.app.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.ui.view.WelfareCircleView
import com.lib.common.ext.getAppContext
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.logWarn
import kotlin.math.abs

/**
 * 悬浮 View 的拖拽工具：处理拖动、吸边动画和点击回调
 */
class DragViewUtils constructor(
    var dragView: View,
    var root: ViewGroup
) : View.OnTouchListener {
    /**
     * Told on ACTION_UP about a touch in which no single move step went past 5 px.
     */
    interface DragViewUtilsListener {
        fun onClick()
    }

    /**
     * Only show and hide change this, and both use it to skip a visibility change that is already
     * in place.
     */
    var visible = true
        private set
    /**
     * Created on first use by getLayoutParamsWithMargin and changed in place after that; its
     * margins hold the view's position.
     */
    var mLayoutParams: FrameLayout.LayoutParams? = null
    var snapToEdge = false
    /**
     * Set on release when the finger ended more than 5 px from the down point on either axis;
     * cleared on every down.
     */
    private var dragged = false
    /**
     * Set during a move when one step goes past 5 px; moves are applied only while it is true, and
     * on release it decides between a drag and a click.
     */
    var dragging = false
    var nearEdge = false
    var touchDown = false
    /**
     * Move events are swallowed, with no effect, while this is false; it becomes true on a down
     * that passes the content hit test.
     */
    var touchEnabled = false
    var listener: DragViewUtilsListener? = null
    /**
     * Lowest allowed bottom edge in px; if it is still 0, attach computes it from the screen
     * height.
     */
    var bottomBound = 0
    //底部的margin
    var  bottomMargin: Int = 0
    /**
     * The top margin is held to at least topBound + 2.
     */
    var topBound = 0

    /**
     * Raw screen coordinates of ACTION_DOWN, used on release to measure the total movement.
     */
    private var mDown_x = 0
    private var mDown_Y = 0
    /**
     * Raw coordinates of the last move event, used to measure movement per step.
     */
    private var mPrevious_x = 0
    private var mPrevious_y = 0

    var topMargin: Int = 0
    /**
     * Added to the width before halving, so it shifts the finger anchor. Example: width 100,
     * offset 20, rawX 500 gives x = 500 - 60 = 440.
     */
    var horizontalOffset: Int = 0
    /**
     * Last size passed to getLayoutParamsWithMargin; later calls that give no size keep using it.
     */
    var dragWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT ;
    var dragHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT ;

    /**
     * When the shake animation ends, FloatGoldJobPresent.readyToStart is set to false.
     */
    fun startShakeAnimation() {
        val shakeAnimation = AnimationUtils.loadAnimation(getAppContext(), R.anim.shake_animation)

        // 设置动画监听器
        shakeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // 动画开始时的操作
            }

            override fun onAnimationEnd(animation: Animation) {
                // 动画结束时的操作
                FloatGoldJobPresent.readyToStart.value = false
            }

            override fun onAnimationRepeat(animation: Animation) {
                // 动画重复时的操作
            }
        })

        // 启动动画
        dragView.startAnimation(shakeAnimation)
    }

    fun show() {
        if (this.visible) {
            return
        }

        dragView.visibility = View.VISIBLE

        this.visible = true
    }

    fun hide() {
        if (!this.visible) {
            return
        }

        this.visible = false
        dragView.visibility = View.GONE
    }

    /**
     * getHitRect is in the parent's coordinates, so the event's x and y must be relative to that
     * same parent.
     */
    fun isEventInDragView(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        val hit = Rect()
        dragView.getHitRect(hit)
        return hit.contains(event.x.toInt(), event.y.toInt())
    }

    /**
     * Shows the view, then, only if it is flagged near the edge, puts it back against the right
     * edge.
     */
    fun showAndMoveAwayFromEdge() {
        if (!this.visible) {
            show()
        }

        if (!nearEdge) {
            return
        }

        moveAwayFromEdge()
    }

    fun showAndMoveNearEdge() {
        if (!this.visible) {
            show()
        }
        if (nearEdge) {
            return
        }

        moveNearEdge()
    }
    /**
     * Filled by attach; stays 0 before that call, so edge positions are computed against 0 until
     * then.
     */
    var screenWidth = 0
    var screenHeight = 0
    fun attach( context: Context) {
        // 获取屏幕宽高
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        dragView.setOnTouchListener(this)
        //获取拖拽view的宽高
        dragView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val width = dragView.measuredWidth
        val height = dragView.measuredHeight

        logWarn("mScreenWidth:$screenWidth measuredWidth = $width","DragViewUtils")
        logWarn("mScreenHeight:$screenHeight measuredHeight = $height","DragViewUtils")
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        topMargin = dpToPxInt(150);
        // Left margin that puts the right edge on the screen edge. Example: screen 1080, width 200
        // gives 880.
        val defaultLeft: Int =  (screenWidth - width )
        logWarn("defaultLeft:$defaultLeft ","DragViewUtils")
        // A preset bottomBound is kept; otherwise, for example, 2340 - 200 - 100 gives 2040.
        if (bottomBound == 0) {
            bottomBound = screenHeight  - height - bottomMargin
        }

        // 把拖动处理类 attach 到拖动 View 时，根据拖动 View 当前的布局参数，来修改 FrameLayout 的布局参数
        // 拖动 View 的位置使用 FrameLayout 的方式来组织。使用 Margin 属性来使当前布局在 FrameLayout 中发生移动。
        root.addView(this.dragView, getLayoutParamsWithMargin(defaultLeft, topMargin,width, height))
    }

    /**
     * Callers must assign the returned object to a view's layoutParams, because that assignment is
     * what triggers the relayout; the right and bottom margins are always 0.
     */
    fun getLayoutParamsWithMargin(left: Int, top: Int,w: Int = dragWidth ,h: Int = dragHeight): FrameLayout.LayoutParams {
        if (mLayoutParams == null) {
            mLayoutParams = FrameLayout.LayoutParams(w,h)
        } else {
            mLayoutParams!!.width = w
            mLayoutParams!!.height = h
        }

        dragHeight =h
        dragWidth =w
        logWarn("getLayoutParamsWithMargin", "DragViewUtils")

        // 设置 FrameLayout 的布局参数中的 margin，可以移动 View 的位置，达到移动 View 位置的效果
        // setMargins（int left, int top, int right, int bottom） 单位是像素，而不是 dp
        mLayoutParams!!.setMargins(left, top, 0, 0)

        return mLayoutParams!!
    }

    /**
     * Reads dragView.width, so the view must already be laid out.
     */
    fun moveAwayFromEdge() {
        if (!nearEdge) {
            return
        }
        val left = (screenWidth - dragView.width)
        this.dragView.layoutParams = this.getLayoutParamsWithMargin(left, this.dragView
            .top)

        nearEdge = false
    }

    fun moveNearEdge() {
        if (nearEdge) {
            return
        }
        logWarn("MoveNearEdge","DragViewUtils")
        nearEdge = true
    }

    /**
     * Animates the left margin to the right edge over 100 ms and reassigns the params on each
     * frame. Example: left 300, width 200, screen 1080 runs 300→880.
     */
    fun animateToEdge() {
        val currentLeft = this.dragView.left
        val targetLeft = (screenWidth - this.dragView.width)

        // 创建动画
        val animator = ValueAnimator.ofInt(currentLeft, targetLeft)
        animator.duration = 100
        animator.setRepeatCount(0)
        animator.setInterpolator(AccelerateInterpolator()) // 加速插值器

        animator.addUpdateListener { animation ->
            val currentLeft = animation.getAnimatedValue() as Int
            dragView.layoutParams = getLayoutParamsWithMargin(currentLeft, dragView.top)
        }

        animator.start()
    }

    /**
     * Every event is consumed, except a down outside the content area; returning false on that
     * down gives up the rest of that gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDown = true
                dragged = false
                mDown_x = event.rawX.toInt()
                mPrevious_x = mDown_x
                mDown_Y = event.rawY.toInt()
                mPrevious_y = mDown_Y

                // v must be a WelfareCircleView, because the cast throws otherwise. While it is
                // toasting, the whole view accepts touches; otherwise the touch must fall inside
                // content_layout's bounds.
                if (!(v as WelfareCircleView).toasting) {
                    // 圆形区域视图
                    val team = v.findViewById<View>(R.id.content_layout)

                    // 触摸不在该区域内时不处理
                    if (!(event.x >= team.left && event.x <= team.right && event.y >= team.top && event.y <= team.bottom)) {
                        return false
                    }
                }
                touchEnabled = true
            }
            MotionEvent.ACTION_MOVE ->{
                if (!touchEnabled) {
                    return true
                }
                // 移动后当前的 X, Y 坐标
                val move_x = event.rawX.toInt()
                val move_y = event.rawY.toInt()

                // 计算移动距离
                val offsetLeft = event.rawX.toInt() - mPrevious_x
                val offsetTop = event.rawY.toInt() -mPrevious_y
                // A fixed 5 px threshold for each step marks the gesture as a drag.
                if(  abs(offsetLeft) > 5 || abs(offsetTop)>5 ){
                    dragging = true
                }

                // Only the right edge is clamped. Example: rawX 1050, width 200, offset 0 gives x
                // 950, and 950 + 200 > 1080 clamps it to 880.
                var x = move_x - (v.width + horizontalOffset) / 2
                // 对移动距离进行边界判断
                val left = x + v.width
                if (left > screenWidth) {
                    // 超出右边界
                    x = screenWidth - v.width

                }

                // Example: rawY 100, height 200, topBound 0 gives y 0, which is raised to 2.
                var y = move_y - v.height / 2

                if (y  < this.topBound + 2) {
                    y = topBound + 2
                }

                val bottom = y + v.height
                if (bottom > bottomBound) {
                    // 超出下边界
                    y = bottomBound - v.height

                }
                // Until a step passes the threshold, small jitter during a tap does not move the
                // view.
                if (dragging) {
                    v.layoutParams = this.getLayoutParamsWithMargin(x, y)
                }
                // These are updated on every move, applied or not, so the threshold is tested on
                // each step and never added up.
                mPrevious_x = event.rawX.toInt()
                mPrevious_y = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchDown = false

                // 记录切换后的布局参数位置，切换后的 View 的坐标，下一次移动应该从此时的位置作为起点
                if (dragging) {
                    // Writes the current left and top back as margins, so the next gesture starts
                    // from where the view is now.
                    v.layoutParams = this.getLayoutParamsWithMargin(v.left, v.top)
                }

                val dx = event.rawX - this.mDown_x.toFloat()
                val dy = event.rawY - this.mDown_Y.toFloat()
                if (abs(dx) > 5 || abs(dy) > 5) {
                    dragged = true
                }

                // The snap needs snapToEdge, a step past the threshold, and a total movement past
                // 5 px.
                if (dragged && this.snapToEdge && dragging) {
                    this.animateToEdge()
                }

                // Only ACTION_UP counts as a click, never CANCEL; dragged is not checked here.
                if (!dragging && event.action == MotionEvent.ACTION_UP) {
                    listener?.onClick()

                    touchEnabled = false
                }

                // Reset so the next gesture starts as a possible click.
                dragging = false
            }

            else -> {}
        }

        return true
    }
    fun detach(){
        root.removeView(dragView)
        listener = null
    }

}
