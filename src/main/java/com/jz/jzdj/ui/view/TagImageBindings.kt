/*
 * Binding adapter for TagImageView.setTagAndSize, applied only when both tagSource and tagHeightDp
 * are set.
 */
@file:JvmName("TagImageBindings")

package com.jz.jzdj.ui.view

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["tagSource", "tagHeightDp"], requireAll = true)
fun TagImageView.bindTagSource(tagSource: Any?, tagHeightDp: Int) {
    setTagAndSize(tagSource, tagHeightDp)
}
