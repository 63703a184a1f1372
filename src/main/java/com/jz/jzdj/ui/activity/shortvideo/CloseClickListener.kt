/*
 * Forwards a click to the adapter's onCloseClick callback when one is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

internal class CloseClickListener(private val adapter: VideoDetailAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onCloseClick?.invoke()
    }
}
