/*
 * When invoked, shows the task result's text and highlight in the V2 recommend holder's like-task
 * tip view, passing both values unchanged.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

class LikeTaskTipV2(private val binding: HolderPlayVideoRecommendV2Binding, private val data: BehaviorTaskResultData) : Function0<Unit> {
    override fun invoke() {
        binding.likeTaskNodeTipView.setTip(data.textProperty, data.highlightProperty)
    }
}
