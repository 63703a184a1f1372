/*
 * Vertical container that draws a list of row groups. setDescriptor stores the list and listener.
 * render then rebuilds the children: for each descriptor it creates a group view by reflection,
 * calls initData, calls show and adds the view. setDescriptor must be called before render.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import row.group.RowBinder
import row.group.RowGroupList

class ContainerView : LinearLayout, View.OnTouchListener {
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		orientation = VERTICAL
		setOnTouchListener(this)
	}
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		orientation = VERTICAL
		setOnTouchListener(this)
	}

	constructor(context: Context) : super(context) {
		orientation = VERTICAL
		setOnTouchListener(this)
	}

	/**
	 * Set only by setDescriptor, so calling render before it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var descriptor: RowGroupList
	private  var listener: RowBinder? =null

	fun createGroupView(clazz: Class<out AbsGroupView>): AbsGroupView{
		val constructor = clazz.getDeclaredConstructor(Context::class.java)
		constructor.isAccessible = true
		return constructor.newInstance(context)
	}


	fun setDescriptor(descriptor: RowGroupList, listener: RowBinder?) {
		this.descriptor = descriptor
		this.listener = listener
	}

	fun render() {
		// Every render starts with no children, so calling it again replaces the groups instead of
		// adding to them.
		removeAllViews()
		if (descriptor.groups.size>0){
			visibility = VISIBLE
			val params = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
			// Every group is added with this same params object, so each one gets the same top
			// margin, taken from space.
			params.topMargin = descriptor.space
			for (i in 0 until descriptor.groups.size){
				(this.createGroupView(descriptor.groups[i].viewClass)).run {
					initData(descriptor.groups[i],listener)
					show()
					this@ContainerView.addView(this,params)
				}
			}
		}else{
			// An empty list hides the container. A later render with groups makes it visible again.
			visibility = GONE
		}
	}

	// Multi-touch gestures are taken over by the container
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		if (ev.pointerCount>1)
			return true
		// A single-pointer event always reaches this branch and returns false, so children still
		// receive it.
		return when (ev.action) {
			else -> {
				false
			}
		}
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		return super.onTouchEvent(event)
	}

	override fun onTouch(v: View, event: MotionEvent): Boolean {
		// Returning false means the listener does not consume the event, so onTouchEvent still
		// runs.
		return false
	}
}
