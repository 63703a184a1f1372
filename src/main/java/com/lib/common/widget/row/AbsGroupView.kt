/*
 * Base for a group view: a subclass takes a group descriptor in initData, then builds its rows in
 * show.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import row.group.GroupDescriptor
import row.group.RowBinder

abstract class AbsGroupView : LinearLayout {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	abstract fun initData(groupDescriptor: GroupDescriptor, listener: RowBinder? = null)
	abstract fun show()

	fun createRowView(clazz: Class<out AbsRowView>): AbsRowView{
		// The row class must declare a constructor that takes only a Context, or this throws
		// NoSuchMethodException. isAccessible lets a non-public constructor be called.
		val constructor = clazz.getDeclaredConstructor(Context::class.java)
		constructor.isAccessible = true
		return constructor.newInstance(context)
	}
}
