package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * A ViewFlipper that tells its listener which child it shows after each change, so a caller can
 * stop the flipping at a given child.
 */
class MineViewFipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    interface ItemChangeListener {
        fun onItemChanged(currentItem: Int)
    }

    var itemChangeListener: ItemChangeListener? = null

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        itemChangeListener?.onItemChanged(displayedChild)
    }
}
