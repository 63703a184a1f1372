/*
 * Shows the task-complete toast when invoked.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TheaterLikeToastAction(
    private val data: Any,
) : () -> Unit {
    override fun invoke() {
        // The cast throws for any data that is not a BehaviorTaskResultData; null fields become
        // empty strings.
        TaskCompleteHelper.showCompleteToast(
            (data as BehaviorTaskResultData).text.orEmpty(),
            data.highlight.orEmpty()
        )
    }
}
