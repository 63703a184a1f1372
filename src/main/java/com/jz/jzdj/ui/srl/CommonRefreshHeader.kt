/*
 * Shows a pull-to-refresh header for a SmartRefreshLayout: a Lottie animation and a status line
 * inflated from a layout. The layout drives it through the RefreshHeader callbacks: dragging
 * scrubs the animation, onStateChanged sets the status text for each pull stage and rewinds on
 * reset, onStartAnimator plays the animation from the start, and onFinish pauses it and shows a
 * refreshed label.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    private val animationView: LottieAnimationView
    private val statusText: TextView


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.refresh_header_main, this, true)

        animationView = findViewById(R.id.la_image)
        statusText = findViewById(R.id.text)
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        // Rewind so playback begins at the first frame, not where the drag left it.
        animationView.progress = 0f
        animationView.playAnimation()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // This label stays until the next None or PullDownToRefresh state puts the pull label
        // back.
        statusText.text = "已刷新"
        animationView.pauseAnimation()
        // 200 is the time in milliseconds the layout is told the finish takes before it closes the
        // header.
        return 200
    }

    // RefreshComponent of the served refresh-layout-kernel 3.x: this component opens only by a drag.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * Translate moves the header down with the content as it is pulled.
     */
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
        // Only a live drag scrubs the animation; percent 0.5 shows the middle frame, and rebounds
        // leave the progress alone.
        if (isDragging) {
            animationView.progress = percent
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The text follows the pull stages: None and PullDownToRefresh show pull to refresh and
        // rewind, ReleaseToRefresh shows release to refresh, Refreshing shows loading; other
        // states keep the last text.
        when (newState) {
            RefreshState.None -> {
                statusText.text = "下拉刷新"
                animationView.progress = 0f
            }
            RefreshState.PullDownToRefresh -> {
                statusText.text = "下拉刷新"
                animationView.progress = 0f
            }
            RefreshState.ReleaseToRefresh -> {
                statusText.text = "释放刷新"
            }
            RefreshState.Refreshing -> {
                statusText.text = "加载中..."
            }
            else -> {}
        }
    }
}
