/*
 * Extension shortcuts that change a StatusView's mStatusConfig or its retry listener. They cover
 * dark theming, lottie loading, a custom view and a transparent background, and each one only
 * forwards to the matching StatusConfig setter.
 */
package app.status

import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jz.jzdj.R
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getColor

fun StatusView.setLoadingBgRes(@DrawableRes bgRes: Int) {
    mStatusConfig.setLoadingBgRes(bgRes)
}

/**
 * Sets both the empty and the error variants, because StatusConfig keeps separate colors and
 * button backgrounds for each; the no-network and loading settings are left unchanged.
 */
fun StatusView.applyDarkTheme() {
    mStatusConfig.setBackgroundColor(
        ContextCompat.getColor(
            getAppContext(),
            R.color.main_bg_dark,
        )
    )
    mStatusConfig.setEmptyIconRes(R.mipmap.ic_common_dark)
    mStatusConfig.setTextColor(
        getColor(
            R.color.common_text_color,
        )
    )
    mStatusConfig.setBtnBackgroundRes(R.drawable.selectable_common_action_dark_bg)
    mStatusConfig.setErrorIconRes(R.mipmap.ic_common_dark)
    mStatusConfig.setErrorTextColor(
        getColor(
            R.color.common_text_color
        )
    )
    mStatusConfig.setErrorBtnBgRes(R.drawable.selectable_common_action_dark_bg)
}

fun StatusView.setRetryListener(block: () -> Unit) {
    // Wraps the lambda in a RetryListener object, replacing any listener that was set before.
    mRetryListener = object : RetryListener {
        override fun onRetry() {
            block()
        }
    }
}

fun StatusView.useLottieLoading() {
    mStatusConfig.setLoadingLayoutRes(R.layout.status_layout_loading_lottie)
}

fun StatusView.setCustomView(target: View) {
    mStatusConfig.setCustomView(target)
}

/**
 * Color.TRANSPARENT is a non-null value, so it counts as an explicit color choice rather than the
 * unset null.
 */
fun StatusView.clearBackground() {
    mStatusConfig.setBackgroundColor(Color.TRANSPARENT)
}
