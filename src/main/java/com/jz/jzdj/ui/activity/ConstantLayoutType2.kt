/*
 * Returns the fixed layout id for any model and position, ignoring both.
 */
package com.jz.jzdj.ui.activity

class ConstantLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
