/*
 * Returns the fixed layout id passed in, whatever item and position are asked for.
 */
package com.jz.jzdj.ui.fragment

class AddTypeLayout2(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
       return layout
    }
}
