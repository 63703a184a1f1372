package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * Shows the task tip on the uvIcon view. data must be a BehaviorTaskResultData, or invoke throws.
 */
internal class TheaterLikeTipAction(
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val data: Any,
) : () -> Unit {
    override fun invoke() {
        binding.uvIcon.setTip(
            (data as BehaviorTaskResultData).textProperty,
            (data as BehaviorTaskResultData).highlightProperty
        )
    }
}
