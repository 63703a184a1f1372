/*
 * A serializable tab label that returns its stored text, empty by default.
 */
package com.jz.jzdj.data

import java.io.Serializable
import section.tab.TabLabel

data class UpdateTab(val label: String = "") : TabLabel, Serializable {
    override fun label(): String {
        return label
    }
}
