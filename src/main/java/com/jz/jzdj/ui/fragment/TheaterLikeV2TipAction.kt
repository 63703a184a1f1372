/*
 * Deferred action that sets the like tip on a V2 hot-video item binding from a behavior task
 * result's text and highlight.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

internal class TheaterLikeV2TipAction(
    private val binding: ItemFindHotVideosV2Binding,
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        binding.likeTipView.setTip(data.textProperty, data.highlightProperty)
    }
}
