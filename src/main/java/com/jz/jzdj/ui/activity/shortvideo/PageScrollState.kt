package com.jz.jzdj.ui.activity.shortvideo

/**
 * Whether the page at a list position may be scrolled away from; the detail page reads it when an
 * ad page locks the list.
 */
class PageScrollState(var canScroll: Boolean = true)
