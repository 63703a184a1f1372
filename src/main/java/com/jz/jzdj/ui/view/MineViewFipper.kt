/*
 * Sends the listener the index of the child now shown each time setDisplayedChild runs, which
 * ViewAnimator's showNext and showPrevious, and so the auto flipping, also go through.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** A ViewFlipper that tells [itemChangeListener] each child it shows. */
class MineViewFipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun interface ItemChangeListener {
        fun onItemChanged(index: Int)
    }

    @JvmField
    var itemChangeListener: ItemChangeListener? = null

    fun setItemChangeListener(listener: ItemChangeListener?) {
        itemChangeListener = listener
    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // Reads displayedChild rather than whichChild because ViewAnimator wraps the index: with
        // three children, asking for 3 shows child 0.
        itemChangeListener?.onItemChanged(displayedChild)
    }
}
