/*
 * Two callbacks, each taking a BindingAdapter view holder, one for attach and one for detach.
 */
package ui.adapter

import com.drake.brv.BindingAdapter

interface AttachListener {
    fun onAttached(holder: BindingAdapter.BindingViewHolder)
    fun onDetached(holder: BindingAdapter.BindingViewHolder)
}
