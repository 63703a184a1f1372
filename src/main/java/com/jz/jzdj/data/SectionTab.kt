/*
 * A serializable tab covering an inclusive range of zero-based positions, labelled with one-based
 * numbers.
 */
package com.jz.jzdj.data

import java.io.Serializable
import section.tab.TabLabel

data class SectionTab(val start: Int, val end: Int) : TabLabel, Serializable {

    fun `in`(position: Int): Boolean = position in start..end

    /**
     * Start 0 and end 9 give "1-10"; start 4 and end 4 give "5".
     */
    override fun label(): String {
        return if (start == end) {
            (end + 1).toString()
        } else {
            "${start + 1}-${end + 1}"
        }
    }
}
