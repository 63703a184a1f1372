/*
 * Shows the task-complete toast from a behavior task result when invoked as a no-argument
 * callback.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class CompleteToastAction(
    private val data: BehaviorTaskResultData,
) : () -> Unit {
    override fun invoke() {
        // Missing text or highlight is passed to the toast as an empty string.
        val textProperty = data.text ?: ""
        val highlightProperty = data.highlight ?: ""
        TaskCompleteHelper.showCompleteToast(textProperty, highlightProperty)
    }
}
