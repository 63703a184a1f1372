package com.jz.jzdj.ui.tiktok

/**
 * Page callbacks of [StopDownAbleViewPagerLayoutManager]: the first page attached, a page leaving
 * the screen, and the page that the list settles on.
 */
interface OnViewPagerListener {
    fun onInitComplete()

    fun onPageRelease(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)

    fun onPageWillSelected(position: Int, dy: Int, touchRelease: Boolean) {}
}
