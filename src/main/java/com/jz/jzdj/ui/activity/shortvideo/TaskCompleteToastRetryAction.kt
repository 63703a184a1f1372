/*
 * Lambda with the same behavior as TaskCompleteToastAction: it shows the task-complete toast from
 * the result's text and highlight, turning null into empty strings.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/** Show task complete toast with textProperty/highlightProperty. Lambda. */
internal class TaskCompleteToastRetryAction(
    private val result: BehaviorTaskResultData,
) : () -> Unit {

    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            text = result.text.orEmpty(),
            highlight = result.highlight.orEmpty(),
        )
    }
}
