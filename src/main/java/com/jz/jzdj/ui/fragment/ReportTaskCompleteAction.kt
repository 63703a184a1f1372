/*
 * Wraps a behavior task result as a no-argument callback that shows a task-complete toast from its
 * text and highlight properties.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/**
 * 展示行为任务完成提示
 */
class ReportTaskCompleteAction(private val data: BehaviorTaskResultData) : () -> Unit {

    override fun invoke() {
        showTaskTip()
    }

    private fun showTaskTip() {
        // Null properties are passed as empty strings rather than null.
        TaskCompleteHelper.showCompleteToast(data.textProperty ?: "", data.highlightProperty ?: "")
    }
}
