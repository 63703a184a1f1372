/*
 * Single callback that receives a BindingAdapter view holder so it can be bound.
 */
package ui.adapter

import com.drake.brv.BindingAdapter

interface HolderCallback {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}
