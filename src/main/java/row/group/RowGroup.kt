/*
 * Holds the settings and rows for one group, created through Builder2. Callers chain the builder's
 * with methods and addRow, then call build, which copies each setting into the group. Any setting
 * that is never set stays 0. The group keeps the builder's own row list rather than a copy, so
 * rows added later through either the group or the builder appear in both.
 */
package row.group

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lib.common.widget.row.AbsGroupView
import com.lib.common.widget.row.GroupView

class RowGroup private constructor(builder: Builder2) : GroupDescriptor {
    val rowDescriptors: ArrayList<RowDescriptor>

    val color: Int
    val dividerLeftMargin: Int
    val resourceId: Int
    val height: Int

    val background: Int

    val backgroundColor: Int

    init {
        rowDescriptors = builder.rows
        color = builder.color
        dividerLeftMargin = builder.dividerLeftMargin
        height = builder.height
        resourceId = builder.resourceId
        background = builder.background
        backgroundColor = builder.backgroundColor
    }

    /**
     * Appends to the list shared with the builder and returns this for chaining.
     */
    fun addRow(descriptor: RowDescriptor): RowGroup {
        rowDescriptors.add(descriptor)
        return this
    }

    override val viewClass: Class<out AbsGroupView> get() {
        // Every group reports GroupView as its view class, whatever its settings.
        return GroupView::class.java
    }


    class Builder2 {
        fun addRow(descriptor: RowDescriptor): Builder2 {
            rows.add(descriptor)
            return this
        }

        fun build(): RowGroup {
            return RowGroup(this)
        }

        fun withBackground(@DrawableRes background: Int): Builder2 {
            this.background = background
            return this
        }

        fun withBackgroundColor(@ColorInt backgroundColor: Int): Builder2 {
            this.backgroundColor = backgroundColor
            return this
        }

        fun withColor(color: Int): Builder2 {
            this.color = color
            return this
        }

        fun withHeight(height: Int): Builder2 {
            this.height = height
            return this
        }

        fun withDividerLeftMargin(dividerLeftMargin: Int): Builder2 {
            this.dividerLeftMargin = dividerLeftMargin
            return this
        }

        fun withResourceId(resourceId: Int): Builder2 {
            this.resourceId = resourceId
            return this
        }

        /**
         * Rows keep insertion order, and the same descriptor can be added more than once.
         */
        val rows: ArrayList<RowDescriptor> = ArrayList()

        var color = 0

        var resourceId = 0
        var height = 0
        var dividerLeftMargin = 0
        var background = 0
        var backgroundColor = 0

    }
}
