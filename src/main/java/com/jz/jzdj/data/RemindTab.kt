/*
 * A serializable tab label that returns its stored text, with a fixed default.
 */
package com.jz.jzdj.data

import java.io.Serializable
import section.tab.TabLabel

data class RemindTab(val label: String = "推荐") : TabLabel, Serializable {
    override fun label(): String {
        return label
    }
}
