/*
 * Row data for the renewal detail list: an id, a label and a value, all drawn by RenewalRowView.
 */
package com.jz.jzdj.setting.renewal

import com.lib.common.widget.row.AbsRowView
import row.group.RowDescriptor

class RenewalRowDescriptor (
    val rowId: Int,
    val label: String,
    val value: String,

    ): RowDescriptor {
    override val viewClass: Class<out AbsRowView>
        get() = RenewalRowView::class.java
}
