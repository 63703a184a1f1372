/*
 * Base for a single row view built on ConstraintLayout. A group view creates each row by
 * reflection, calls bind with the row's descriptor and listener, then calls render.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import row.group.RowBinder
import row.group.RowDescriptor

abstract class AbsRowView : ConstraintLayout {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	abstract  val rowId: Int
	abstract  fun bind(descriptor: RowDescriptor, listener: RowBinder?)
	abstract fun render()
}
