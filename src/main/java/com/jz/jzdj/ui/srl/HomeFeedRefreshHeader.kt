/*
 * Shows the home feed's pull-to-refresh header: a Lottie animation and a status line that start
 * fully transparent and fade and slide in as the pull grows. onMoving maps the pull percent to
 * alpha and vertical offset and, during a live drag, scrubs the animation and reports the percent
 * to an optional DragListener. onStateChanged hides the header and reports zero on reset, and
 * reports a refreshing flag when refreshing starts.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jz.jzdj.R
import com.lib.common.ext.dpToPxInt
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HomeFeedRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    /**
     * Receives the pull percent with refreshing false during a live drag, then 0 with true when
     * refreshing starts, and 0 with false on reset.
     */
    interface DragListener {
        fun onDrag(percent: Float, refreshing: Boolean)
    }

    private val animationView: LottieAnimationView
    private val statusText: TextView
    var dragListener: DragListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.refresh_header_home_feed, this, true)

        animationView = findViewById(R.id.la_image)
        statusText = findViewById(R.id.text)
        // Starts transparent so nothing shows until onMoving passes 0.3 of the pull.
        alpha = 0f
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        animationView.progress = 0f
        animationView.playAnimation()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        return 200
    }

    // RefreshComponent of the served refresh-layout-kernel 3.x: this component opens only by a drag.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        if (isDragging) {
            dragListener?.onDrag(percent,false)
            animationView.progress = percent
        }
        // Offsets run on every move, whether from a drag or a rebound: translationY stays at
        // height minus 4dp up to half the pull, then grows toward height.
        val dp4 = 4.dpToPxInt()
        if (percent < 0.3f) {
            alpha = 0f
            translationY = height - dp4.toFloat()
        } else if (percent in 0.3f..0.5f) {
            // Alpha rises linearly from 0 at 0.3 to about 1 at 0.5; percent 0.4 gives about 0.5.
            alpha = (percent - 0.3f) * 5.0000005f
            translationY = height - dp4.toFloat()
        } else if (percent > 0.5f) {
            alpha = 1f
            // The extra offset grows from 0 at 0.5 to 4dp at 1.0 and stops there: percent 0.75
            // gives 0.25 times 2 times 4dp, which is 2dp, so translationY is height minus 2dp.
            val trans = (percent.coerceAtMost(1f) - 0.5f) * 2 * dp4
            translationY = height - dp4.toFloat() + trans
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None -> {
                alpha = 0f
                statusText.visibility = View.VISIBLE
                animationView.progress = 0f
                // Reset hides the header again, restores the status line and tells the listener
                // the drag is back to zero.
                dragListener?.onDrag(0f, false)
            }
            RefreshState.Refreshing -> {
                // INVISIBLE keeps the status line's space so the animation does not shift while
                // the line is hidden.
                statusText.visibility = View.INVISIBLE
                dragListener?.onDrag(0f, true)
            }
            else -> {}
        }
    }
}
