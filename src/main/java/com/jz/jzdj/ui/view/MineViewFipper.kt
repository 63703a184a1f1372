package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * The price flipper of a VIP goods card: a ViewFlipper that tells its listener which child it
 * shows after each change.
 */
class MineViewFipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun interface ItemChangeListener {
        fun onItemChanged(index: Int)
    }

    private var itemChangeListener: ItemChangeListener? = null

    fun setItemChangeListener(listener: ItemChangeListener?) {
        itemChangeListener = listener
    }

    // showNext and showPrevious, and so the flipping itself, go through here.
    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        itemChangeListener?.onItemChanged(displayedChild)
    }
}
