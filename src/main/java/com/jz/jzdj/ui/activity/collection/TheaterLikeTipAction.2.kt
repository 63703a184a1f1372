package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding

/**
 * Shows the like tip from a task result. The data must be a BehaviorTaskResultData, or showTip()
 * throws ClassCastException.
 */
class TheaterLikeTipAction(private val binding: ItemCollectionDetailVideosBinding, private val data: Any) {

    fun showTip() {
        val task = data as BehaviorTaskResultData
        binding.likeTipView.showTip(task.getTextProperty(), task.getHighlightProperty())
    }
}
