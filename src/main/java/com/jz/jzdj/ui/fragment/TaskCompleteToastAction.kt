/*
 * Deferred action that shows the task-complete toast from a behavior task result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TaskCompleteToastAction(
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        // A null text or highlight becomes an empty string before display.
        TaskCompleteHelper.showCompleteToast(
            data.textProperty.orEmpty(),
            data.highlightProperty.orEmpty()
        )
    }
}
