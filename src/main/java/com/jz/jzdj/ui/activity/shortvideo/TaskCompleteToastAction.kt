/*
 * Lambda that shows the task-complete toast with the result's text and highlight, using empty
 * strings in place of null values.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/** Show task complete toast. Lambda. */
internal class TaskCompleteToastAction(
    private val result: BehaviorTaskResultData,
) : () -> Unit {

    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            text = result.text.orEmpty(),
            highlight = result.highlight.orEmpty(),
        )
    }
}
