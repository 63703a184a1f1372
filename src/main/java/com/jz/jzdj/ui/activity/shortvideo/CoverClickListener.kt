/*
 * Forwards a click to the adapter's onCoverClick callback when one is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

internal class CoverClickListener(private val adapter: VideoDetailAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onCoverClick?.invoke()
    }
}
