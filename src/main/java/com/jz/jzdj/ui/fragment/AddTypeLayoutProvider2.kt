/*
 * Maps any item and position to the single layout passed to its constructor.
 */
package com.jz.jzdj.ui.fragment

class AddTypeLayoutProvider2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int) = layout

}
