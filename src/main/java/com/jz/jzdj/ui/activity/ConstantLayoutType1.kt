/*
 * Layout-type selector that returns the same layout id for every model and position.
 */
package com.jz.jzdj.ui.activity

class ConstantLayoutType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
