/*
 * Deferred action that sets the like tip on a hot-video item of the first layout from a behavior
 * task result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemFindHotVideosBinding

internal class TheaterLikeTipAction(
    private val binding: ItemFindHotVideosBinding,
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        binding.likeTipView.setTip(data.textProperty, data.highlightProperty)
    }
}
