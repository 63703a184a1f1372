/*
 * Gives the same layout id for any recommended model or position.
 */
package com.jz.jzdj.ui.activity

class TheaterDetailLikeLayoutType2(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
