/*
 * Click handler that takes the holder's bound PlayListItem and reports its theater detail to the
 * adapter's onTagClick, tagged "bottom".
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter

internal class BottomTagClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: VideoDetailAdapter
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = holder.getModel<PlayListItem>()
        // Items without a theaterDetail make the tap a no-op.
        val theaterInfo = item.theaterDetail ?: return
        adapter.onTagClick?.invoke(theaterInfo, "bottom")
    }
}
