/*
 * Describes a row by the view class that displays it.
 */
package row.group

import com.lib.common.widget.row.AbsRowView

interface RowDescriptor {
    val viewClass: Class<out AbsRowView>
}
