/*
 * Shows one of four overlay pages (loading, empty, no network, error) over this layout's content,
 * or hides them all for the success state. Each show call records the status, inflates that page
 * the first time, keeps it for reuse and reapplies the current settings from mStatusConfig. It
 * then calls updateViewVisibility so only the matching page is visible. The empty, error and
 * no-network pages each get their own copy of status_layout_empty_common, and their retry buttons
 * all forward to mRetryListener. Settings must be written into mStatusConfig before the show call
 * that should use them.
 */
package com.jz.jzdj.ui.view.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.status.LoadingImageHelper
import app.status.RetryListener
import app.status.StatusConfig
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import com.jz.jzdj.R

class StatusView : ConstraintLayout, IStatusView {

    /**
     * Receives onRetry from the buttons on the empty, no-network and error pages; while it is
     * null, those clicks do nothing.
     */
    var mRetryListener: RetryListener? = null

    /**
     * 加载中
     */
    private var loadingView: View? = null

    /**
     * 错误界面
     */
    private var errorView: View? = null

    /**
     * 空
     */
    private var emptyView: View? = null

    /**
     * 无网络
     */
    private var noNetworkView: View? = null

    /**
     * Settings are read afresh on every show call, so a change takes effect at the next call
     * rather than immediately; customView in it is the content that is visible only in the success
     * state.
     */
    val mStatusConfig: StatusConfig = StatusConfig()

    /**
     * Starts as SUCCESS, so isLoading is false until showLoading runs.
     */
    private var status: STATUS = STATUS.SUCCESS

    /**
     * 是否正在加载
     */
    override fun isLoading() = status == STATUS.LOADING

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates nothing; it only hides any page already created and shows customView.
     */
    override fun showSuccess() {
        status = STATUS.SUCCESS
        updateViewVisibility(status)
    }

    override fun showLoading() {
        status = STATUS.LOADING

        // Inflated once and reused afterwards, so the layout is fixed by the loadingLayoutRes in
        // effect at the first call.
        if (loadingView == null) {
            loadingView = inflateStatusView(mStatusConfig.loadingLayoutRes)
            addView(loadingView, getViewParams())
        }

        // The Lottie layout is left alone; for other layouts a positive loadingBgRes replaces the
        // image in common_loading_img, while zero or less keeps the layout's own image.
        if (mStatusConfig.loadingLayoutRes != R.layout.status_layout_loading_lottie){
            val ivLoading = loadingView?.findViewById<ImageView>(R.id.common_loading_img)
            if (mStatusConfig.loadingBgRes > 0){
                ivLoading?.setImageResource(mStatusConfig.loadingBgRes)
            }
        }

        // A null backgroundColor leaves the page's current background, including any colour set by
        // an earlier call.
        val bgColor = mStatusConfig.backgroundColor
        if (bgColor != null) {
            loadingView?.setBackgroundColor(bgColor)
        }

        updateViewVisibility(status)
    }

    override fun showEmpty(message: String) {
        status = STATUS.EMPTY

        if (emptyView == null) {
            emptyView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(emptyView, getViewParams())
        }

        emptyView?.apply {
            // 设置背景色
            val bgColor = mStatusConfig.backgroundColor
            if (bgColor != null) {
                setBackgroundColor(bgColor)
            }
            val iv = findViewById<AppCompatImageView>(R.id.iv_common)
            iv.setImageResource(mStatusConfig.emptyIconRes)
            val tv = findViewById<AppCompatTextView>(R.id.tv_common)
            // An empty or whitespace-only message falls back to the text in emptyTipRes.
            if (message.isBlank()) {
                tv.setText(mStatusConfig.emptyTipRes)
            } else {
                tv.text = message
            }

            // The button's text, colour, background and visibility come from the empty-state
            // fields of mStatusConfig; contentVisibility is set only on this page's button.
            val btn = findViewById<AppCompatTextView>(R.id.btn_common)
            btn.setText(mStatusConfig.emptyBtnRes)
            // 设置text的颜色
            btn.setTextColor(mStatusConfig.textColor)
            // 设置btn的背景图
            btn.setBackgroundResource(mStatusConfig.btnBackgroundRes)
            // 内容可见性设置
            btn.visibility = mStatusConfig.contentVisibility
            btn.setOnClickListener { onEmptyRetryClick(this) }
        }

        updateViewVisibility(status)
    }

    override fun showNoNetwork() {
        status = STATUS.NONETWORK

        // Uses the same layout file as the empty and error pages but a separate instance, so each
        // page keeps its own icon, text and listener.
        if (noNetworkView == null) {
            noNetworkView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(noNetworkView, getViewParams())
        }
        val bgColor = mStatusConfig.backgroundColor
        if (bgColor != null) {
            noNetworkView?.setBackgroundColor(bgColor)
        }

        noNetworkView?.apply {
            val iv = findViewById<AppCompatImageView>(R.id.iv_common)
            iv.setImageResource(mStatusConfig.noNetworkIconRes)
            val tv = findViewById<AppCompatTextView>(R.id.tv_common)
            // Unlike the empty and error pages, the text always comes from noNetworkTipRes, and
            // the button keeps the layout's text colour and background.
            tv.setText(mStatusConfig.noNetworkTipRes)
            val btn = findViewById<AppCompatTextView>(R.id.btn_common)
            btn.setText(mStatusConfig.noNetworkBtnRes)
            btn.setOnClickListener { onNoNetworkRetryClick(this) }
        }

        updateViewVisibility(status)
    }

    /**
     * 没数据，请求失败，点击重试
     */
    private fun onEmptyRetryClick(view: View?) {
        if (mRetryListener != null) {
            mRetryListener!!.onRetry()
        }
    }

    private fun onNoNetworkRetryClick(view: View?) {
        if (mRetryListener != null) {
            mRetryListener!!.onRetry()
        }
    }

    private fun onErrorRetryClick(view: View?) {
        if (mRetryListener != null) {
            mRetryListener!!.onRetry()
        }
    }

    override fun showError(message: String) {
        status = STATUS.ERROR

        if (errorView == null) {
            errorView = inflateStatusView(R.layout.status_layout_empty_common)
            addView(errorView, getViewParams())
        }

        errorView?.apply {
            // 设置背景色
            val bgColor = mStatusConfig.backgroundColor
            if (bgColor != null) {
                setBackgroundColor(bgColor)
            }

            findViewById<AppCompatImageView>(R.id.iv_common).apply {
                setImageResource(mStatusConfig.errorIconRes)
            }
            findViewById<AppCompatTextView>(R.id.tv_common).apply {
                // A blank message falls back to errorTipRes, as on the empty page.
                if (message.isBlank()) {
                    setText(mStatusConfig.errorTipRes)
                } else {
                    text = message
                }
            }
            // Text colour comes from errorTextColor and background from errorBtnBgRes, not from
            // the textColor and btnBackgroundRes used by the empty page.
            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                setText(mStatusConfig.errorBtnRes)
                // 设置text的颜色
                setTextColor(mStatusConfig.errorTextColor)
                // 设置btn的背景图
                setBackgroundResource(mStatusConfig.errorBtnBgRes)
                setOnClickListener { onErrorRetryClick(it) }
            }

        }

        updateViewVisibility(status)
    }

    /**
     * LoadingImageHelper is called only when the new status is SUCCESS, and it receives the
     * loading view, which is null if loading was never shown.
     */
    private fun updateLoadingAnimation(status: STATUS?) {
        if (status == STATUS.SUCCESS) {
            LoadingImageHelper.onStatusChanged(loadingView, status)
        }
    }

    private fun inflateStatusView(layoutId: Int): View {
        // Inflating with a null root drops the layout's own root layout params, which is why
        // callers attach the view with getViewParams.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        // A clickable overlay consumes touches, so taps do not reach the content underneath.
        view.isClickable = true
        return view
    }

    /**
     * Pages never created are null and are skipped.
     */
    private fun updateViewVisibility(status: STATUS) {
        emptyView?.visibility = if (status == STATUS.EMPTY) VISIBLE else GONE
        noNetworkView?.visibility = if (status == STATUS.NONETWORK) VISIBLE else GONE
        errorView?.visibility = if (status == STATUS.ERROR) VISIBLE else GONE
        loadingView?.visibility = if (status == STATUS.LOADING) VISIBLE else GONE
        // customView is made INVISIBLE rather than GONE, so it keeps its size in the layout while
        // an overlay is shown.
        mStatusConfig.customView?.visibility = if (status == STATUS.SUCCESS) VISIBLE else INVISIBLE
        updateLoadingAnimation(status)
    }

    /**
     * 约束铺满父布局
     */
    private fun getViewParams(): LayoutParams {
        // MATCH_CONSTRAINT with all four edges pinned to the parent stretches the page to fill
        // this layout.
        return LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
    }
}
