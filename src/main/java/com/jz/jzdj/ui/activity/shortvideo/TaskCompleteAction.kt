/*
 * Shows a task-complete toast from a behavior task result, passing empty strings when the text or
 * highlight is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TaskCompleteAction(
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            data.text ?: "", data.highlight ?: ""
        )
    }
}
