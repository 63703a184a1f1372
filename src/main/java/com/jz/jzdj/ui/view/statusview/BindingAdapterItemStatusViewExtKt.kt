/*
 * Lets a BindingAdapter show loading, error, network-error and empty states as list items.
 * addItemStatusViews maps each state class to a layout, and the three non-loading states share one
 * layout. onBindItemStatusView then fills that layout from the state object and ignores other item
 * types. Call the first one when setting up the adapter, because getBinding expects the layout
 * registered for each type.
 */
@file:JvmName("BindingAdapterItemStatusViewExtKt")

package com.jz.jzdj.ui.view.statusview

import android.view.LayoutInflater
import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBinding
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding
import com.lib.common.ext.setGone
import app.status.EmptyState
import app.status.ErrorState
import app.status.LoadingState
import app.status.NetworkErrorState

fun BindingAdapter.addItemStatusViews(){
    addType<LoadingState>(R.layout.status_layout_loading_default_item)
    addType<ErrorState>(R.layout.status_layout_empty_common_item)
    /*网络异常*/
    addType<NetworkErrorState>(R.layout.status_layout_empty_common_item)
    addType<EmptyState>(R.layout.status_layout_empty_common_item)
}

fun BindingAdapter.BindingViewHolder.onBindItemStatusView(item: Any) {
    when (item) {
        is LoadingState -> {
            val binding = getBinding<StatusLayoutLoadingDefaultItemBinding>()
            // Holders are reused, so earlier custom loading views are removed first.
            binding.loadingContainer.removeAllViews()
            // -1 means no custom view, and the container stays empty.
            if (item.loadingViewLayoutRes != -1) {
                LayoutInflater.from(binding.root.context).inflate(item.loadingViewLayoutRes, binding.loadingContainer)
            }
        }
        is ErrorState -> {
            val binding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            // A null or blank message leaves the text the reused layout already shows. imgRes -1
            // likewise leaves the image as it is.
            item.msg.takeUnless { it.isNullOrBlank() }?.let {
                binding.emptyText.text = it
            }
            if (item.imgRes != -1) {
                binding.emptyImage.setImageResource(item.imgRes)
            }
            // Retry shows only when a callback exists. Otherwise it is hidden, so a reused holder
            // keeps no stale button.
            item.onClickRetry?.let { onClickRetry ->
                binding.retryView.visibility = View.VISIBLE
                binding.retryView.setOnClickListener {
                    onClickRetry.invoke()
                }
            } ?: binding.retryView.setGone()
        }
        is NetworkErrorState -> {
            val binding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            item.msg.takeUnless { it.isNullOrBlank() }?.let {
                binding.emptyText.text = it
            }
            if (item.imgRes != -1) {
                binding.emptyImage.setImageResource(item.imgRes)
            }
            // This state's onClickRetry is non-null, so retry is always shown.
            binding.retryView.visibility = View.VISIBLE
            binding.retryView.setOnClickListener {
                item.onClickRetry.invoke()
            }
        }
        is EmptyState -> {
            val binding = getBinding<StatusLayoutEmptyCommonItemBinding>()
            item.msg.takeUnless { it.isNullOrBlank() }?.let {
                binding.emptyText.text = it
            }
            if (item.imgRes != -1) {
                binding.emptyImage.setImageResource(item.imgRes)
            }
            // As with network errors, retry is always shown because the callback is non-null.
            binding.retryView.visibility = View.VISIBLE
            binding.retryView.setOnClickListener {
                item.onClickRetry.invoke()
            }
        }
    }
}
