/*
 * Group view that inflates a layout holding an inner LinearLayout and fills that layout with rows
 * from a RowGroup. initData must run before show. show creates each row by reflection, binds and
 * renders it, and places divider views between the rows.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lib.common.R
import row.group.GroupDescriptor
import row.group.RowBinder
import row.group.RowGroup

class GroupView : AbsGroupView {
	constructor(context: Context) : super(context) {
		LayoutInflater.from(this.context).inflate(R.layout.widget_row_group_general, this)
		container = findViewById(R.id.mGroupViewContainer)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		LayoutInflater.from(this.context).inflate(R.layout.widget_row_group_general, this)
		container = findViewById(R.id.mGroupViewContainer)
	}

	private lateinit var group: RowGroup
	private lateinit var container: LinearLayout
	private var listener: RowBinder? = null

	override fun initData(groupDescriptor: GroupDescriptor, listener: RowBinder?) {
		// Passing a GroupDescriptor that is not a RowGroup throws ClassCastException here.
		this.group = groupDescriptor as RowGroup
		this.listener = listener
	}

	override fun show() {
		if (group.rowDescriptors.size >0){
			if (group.backgroundColor!=0)
				setBackgroundColor(group.backgroundColor)
			// When both values are non-zero, the background resource is applied last and replaces
			// the color.
			if (group.background!=0)
				setBackgroundResource(group.background)
			// Params for the dividers: full width, group.height tall, and inset by
			// dividerLeftMargin.
			val params = LayoutParams(LayoutParams.MATCH_PARENT, group.height)
			params.leftMargin = group.dividerLeftMargin
			repeat(group.rowDescriptors.size){
				((createRowView(group.rowDescriptors[it].viewClass)).apply {
					bind(group.rowDescriptors[it],listener)
					render()
					container.addView(this)
					// Divider between rows, not after the last one
					if (it!= group.rowDescriptors.size-1)
						container.addView(View(this@GroupView.context).apply {
							if (group.color!=0)
								this.setBackgroundColor(group.color)
							if( group.resourceId!=0)
								this.setBackgroundResource(group.resourceId)
						},params)
				})
			}
		}else{
			visibility = GONE
		}
	}
}
