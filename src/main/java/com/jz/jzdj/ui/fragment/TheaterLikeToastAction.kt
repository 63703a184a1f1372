/*
 * Deferred action that shows the task-complete toast, passing a behavior task result's text and
 * highlight straight through.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TheaterLikeToastAction(private val data: BehaviorTaskResultData) : () -> Unit {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            data.textProperty,
            data.highlightProperty
        )
    }
}
