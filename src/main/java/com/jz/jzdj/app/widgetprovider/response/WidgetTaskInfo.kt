/*
 * Describes a widget task: whether it shows, its coin value and completion.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetTaskInfo(
    val isShow: Boolean,
    val coinVal: Int,
    val isCompleted: Boolean
)
