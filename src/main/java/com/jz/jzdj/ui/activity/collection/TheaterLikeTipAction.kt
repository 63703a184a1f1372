package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * Shows the task tip on the like tip view. data must be a BehaviorTaskResultData, or invoke throws.
 */
internal class TheaterLikeTipAction(
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val data: Any,
) : () -> Unit {
    override fun invoke() {
        binding.tvTipsLike.setTip(
            (data as BehaviorTaskResultData).text.orEmpty(),
            data.highlight.orEmpty()
        )
    }
}

/**
 * Shows the like tip from a task result. The data must be a BehaviorTaskResultData, or showTip()
 * throws ClassCastException.
 */
class TheaterLikeTipActionV1(private val binding: ItemCollectionDetailVideosBinding, private val data: Any) {

    fun showTip() {
        val task = data as BehaviorTaskResultData
        binding.tvTipsLike.setTip(task.text.orEmpty(), task.highlight.orEmpty())
    }
}
