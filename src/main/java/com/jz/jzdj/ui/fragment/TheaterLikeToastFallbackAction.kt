/*
 * Deferred action that shows the task-complete toast from a behavior task result's text and
 * highlight; its body matches the like toast action.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TheaterLikeToastFallbackAction(
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            data.textProperty,
            data.highlightProperty
        )
    }
}
