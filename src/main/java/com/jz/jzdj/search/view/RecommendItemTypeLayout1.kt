/*
 * Returns the same layout resource, given at construction, for every item and position.
 */
package com.jz.jzdj.search.view

class RecommendItemTypeLayout1(
    private val layout: Int,
) : Function2<Any, Int, Int> {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
