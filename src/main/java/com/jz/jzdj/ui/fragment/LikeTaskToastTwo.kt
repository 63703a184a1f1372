/*
 * When invoked, shows a completion toast built from the task result's text and highlight, passing
 * both values unchanged.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class LikeTaskToastTwo(private val data: BehaviorTaskResultData) : Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            text = data.textProperty,
            highlight = data.highlightProperty
        )
    }
}
