/*
 * Data binding adapters for TextView bold weight and text color, which take either a color
 * resource or a raw color int.
 */
@file:JvmName("TextViewBindingAdapterKt")

package com.jz.jzdj.ui.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lib.common.ext.setBoldTypeface

/**
 * TextView.setTextBold
 *
 * @param bold true时粗体，false时标准字体
 */
@BindingAdapter(value = ["textBoldBinding"])
fun TextView.setTextBold(bold: Boolean) {
    setBoldTypeface(bold)
}

/**
 * TextView.setTextColor（颜色资源 ID，按 ColorStateList 读取）
 */
@BindingAdapter("textColorDrawableRes")
fun TextView.setTextColorRes(colorResId: Int) {
    // Reading a ColorStateList keeps the per-state colors of a selector resource. A plain color
    // becomes a single-state list.
    setTextColor(ContextCompat.getColorStateList(context, colorResId))
}

/**
 * TextView.setTextColor（纯int颜色值）
 */
@BindingAdapter("textColorInt")
fun TextView.setTextColorInt(colorInt: Int) {
    // The value is an ARGB color used for every state, not a resource ID.
    setTextColor(colorInt)
}
