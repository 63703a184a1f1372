/*
 * Maps every item and position to the one layout value given at construction.
 */
package com.jz.jzdj.search.view

internal class SearchResultTheaterLayoutType6(private val layout: Int) : (@ParameterName("item") Any, @ParameterName(
    "position") Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
