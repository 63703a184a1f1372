package com.jz.jzdj.findtab.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The find tab's top tab strip: a scrollable TabLayout that tells a listener each time it
 * scrolls (x, y, old x, old y), so the page can show or hide its "more tabs" arrow.
 */
class FindTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    private var scrollChangedListener: ((Int, Int, Int, Int) -> Unit)? = null

    init {
        tabMode = MODE_SCROLLABLE
    }

    fun setScrollChangedListener(listener: (l: Int, t: Int, oldl: Int, oldt: Int) -> Unit) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.invoke(l, t, oldl, oldt)
    }
}
