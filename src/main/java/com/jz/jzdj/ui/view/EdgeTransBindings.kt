/*
 * Data-binding adapters that expose EdgeTransLayout's per-edge enable flags and dp paddings as XML
 * attributes.
 */
@file:JvmName("EdgeTransBindings")

package com.jz.jzdj.ui.view

import androidx.databinding.BindingAdapter
import com.lib.common.ext.dpToPxInt

/**
 * With requireAll false, any subset of the four attributes may be set; missing ones arrive as
 * null.
 */
@BindingAdapter(
    value = ["transEnableTop", "transEnableBottom", "transEnableLeft", "transEnableRight"],
    requireAll = false
)
fun EdgeTransLayout.bindTransEnable(
    top: Boolean? = null,
    bottom: Boolean? = null,
    left: Boolean? = null,
    right: Boolean? = null,
) {
    setTransEnable(top, bottom, left, right)
}

@BindingAdapter(
    value = ["transPaddingTopDp", "transPaddingBottomDp", "transPaddingLeftDp", "transPaddingRightDp"],
    requireAll = false
)
fun EdgeTransLayout.bindTransPadding(
    top: Int? = null,
    bottom: Int? = null,
    left: Int? = null,
    right: Int? = null,
) {
    // Each dp value is converted to pixels, while null stays null and reaches setTransPadding
    // unchanged.
    setTransPadding(
        top?.dpToPxInt(),
        bottom?.dpToPxInt(),
        left?.dpToPxInt(),
        right?.dpToPxInt(),
    )
}
