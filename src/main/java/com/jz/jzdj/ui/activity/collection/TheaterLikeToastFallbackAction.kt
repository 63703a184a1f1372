/*
 * Shows the task-complete toast from a behavior task result passed as Any.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TheaterLikeToastFallbackAction(private val data: Any) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if data is not a BehaviorTaskResultData.
        val behaviorData = data as BehaviorTaskResultData
        TaskCompleteHelper.showCompleteToast(
            behaviorData.text.orEmpty(),
            behaviorData.highlight.orEmpty()
        )
    }
}
