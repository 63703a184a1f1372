package com.jz.jzdj.ui.tiktok

/**
 * An [OnViewPagerListener] that also hears each scroll step: the page under the snap point, the
 * step's dy, and whether the finger has let go.
 */
interface OnViewPagerListenerExt : OnViewPagerListener {
    override fun onPageWillSelected(position: Int, dy: Int, isDown: Boolean)
}
