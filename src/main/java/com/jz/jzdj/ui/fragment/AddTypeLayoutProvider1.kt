/*
 * Returns the one layout it was built with for every item and position.
 */
package com.jz.jzdj.ui.fragment

class AddTypeLayoutProvider1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout

}
