/*
 * Shows a load-more footer for a SmartRefreshLayout: it inflates a Lottie animation plus one
 * no-more-data view picked at construction, and the layout then drives it through the
 * RefreshFooter callbacks. A drag scrubs the animation to the pull percent, onStartAnimator plays
 * it from the first frame, onFinish pauses it, and setNoMoreData swaps the animation for the
 * picked view.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.jz.jzdj.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 加载更多的的底部
 */
class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context, isBlack: Boolean? = false, isHistory: Boolean? = false, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshFooter {

    private val animationView: LottieAnimationView
    private val noMoreDataView: View

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.main_loadmore_footer, this, true)

        animationView = findViewById(R.id.la_image)
        // isHistory wins over isBlack, and null counts as false; only the picked view is hidden
        // and kept, so setNoMoreData never touches the other two.
        noMoreDataView = if (isHistory == true) {
            //历史记录页面没有更多
            findViewById<View>(R.id.no_more_data_history_footer).apply { visibility = GONE }
        } else if (isBlack == true) {
            findViewById<View>(R.id.no_more_data_black_footer).apply { visibility = GONE }
        } else {
            findViewById<View>(R.id.no_more_data_footer).apply { visibility = GONE }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        // Rewinding first makes playback start at the first frame even when a drag left the
        // progress partway.
        animationView.progress = 0f
        animationView.playAnimation()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        // The returned 200 is the time in milliseconds the layout is told the finish takes before
        // it closes the footer.
        return 200
    }

    // RefreshComponent of the served refresh-layout-kernel 3.x: this component opens only by a drag.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    /**
     * Translate makes the footer move with the content as it is pulled rather than stay fixed
     * behind it.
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
        if (isDragging) {
            // Only a live drag scrubs the animation: percent 0.5 shows the middle frame, and
            // rebounds leave the progress alone.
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
        // Rewinding on these two states resets the animation when the footer closes; every other
        // state keeps the current progress.
        when (newState) {
            RefreshState.None -> {
                animationView.progress = 0f
            }
            RefreshState.PullDownToRefresh -> {
                animationView.progress = 0f
            }
            else -> {}
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            noMoreDataView.visibility = VISIBLE
            animationView.visibility = GONE
        } else {
            noMoreDataView.visibility = GONE
            animationView.visibility = VISIBLE
        }
        // Returning true tells the layout the footer handled the state itself; each branch leaves
        // exactly one of the two views visible.
        return true
    }
}
