/*
 * Maps any item at any position to the single layout id it was built with.
 */
package com.jz.jzdj.ui.activity.collection

internal class VideoCollectionDetailsActivityInitCollectionTopView2InvokeInlinedAddType2(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
