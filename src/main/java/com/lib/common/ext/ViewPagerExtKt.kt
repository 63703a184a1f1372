/*
 * Extension functions find the RecyclerView that a ViewPager2 holds as a direct child and pass it
 * to alignOnAttach.
 */
package com.lib.common.ext

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 查找 ViewPager2 中内部的 RecyclerView。
 */
fun ViewPager2.findInnerRecyclerView(): RecyclerView? =
    children.firstOrNull { it is RecyclerView }?.let { it as RecyclerView }

/**
 * 对 ViewPager2 内部的 RecyclerView（存在时）执行 alignOnAttach。
 */
fun ViewPager2.applyToInnerRecyclerView() {
    val recyclerView = findInnerRecyclerView()
    // A ViewPager2 with no RecyclerView child yields null, and the call is skipped.
    if (recyclerView != null) {
        recyclerView.alignOnAttach()
    }
}
