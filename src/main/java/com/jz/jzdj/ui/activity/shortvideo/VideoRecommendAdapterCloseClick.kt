/*
 * Click handler that forwards every click to the adapter's closeListener and does nothing when
 * none is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

internal class VideoRecommendAdapterCloseClick(
    private val adapter: VideoRecommendAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.closeListener?.invoke()
    }
}
