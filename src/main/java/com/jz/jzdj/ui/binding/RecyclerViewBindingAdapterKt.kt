/*
 * Data binding adapter that puts the data attribute's list into the RecyclerView's binding adapter
 * models.
 */
package com.jz.jzdj.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.ext.getBindingAdapterOrNull

@BindingAdapter(value = ["data"], requireAll = false)
fun RecyclerView.setData(data: List<Any>?) {
    val binding = getBindingAdapterOrNull()
    // If no adapter is found, nothing is set. A null list is still assigned.
    binding?.models = data
}
