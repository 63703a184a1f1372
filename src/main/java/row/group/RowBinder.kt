/*
 * Contract for filling a given row view with its data.
 */
package row.group

import com.lib.common.widget.row.AbsRowView

interface RowBinder  {

    fun bind(view: AbsRowView)
}
