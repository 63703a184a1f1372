/*
 * Describes a group by the view class that displays it.
 */
package row.group

import com.lib.common.widget.row.AbsGroupView

interface GroupDescriptor {
    val viewClass: Class<out AbsGroupView>
}
