/*
 * Shows a behavior task's tip on the current video holder and updates the share icon. The A/B test
 * flag picks which binding type is expected. If the current binding is not of that type, nothing
 * is changed.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

internal class ShowTaskTipLambda(private val fragment: VideoFragment, private val data: BehaviorTaskResultData) : Function0<Unit> {
    override fun invoke() {
        if (ABTestPresenter.isTuijianNew()) {
            // The safe cast yields null for a mismatched or null binding, so the method returns
            // before the share icon is updated.
            val binding = fragment.getCurrentBinding() as? HolderPlayVideoRecommendV2Binding ?: return
            fragment.viewModel.updateShareIcon(data.isWechatIconShown)
            // A null text or highlight becomes an empty string before setTip is called.
            binding.likeTaskNodeTipView.setTip(data.textProperty ?: "", data.highlightProperty ?: "")
        } else {
            val binding = fragment.getCurrentBinding() as? HolderPlayVideoRecommendBinding ?: return
            fragment.viewModel.updateShareIcon(data.isWechatIconShown)
            binding.likeTaskNodeTipView.setTip(data.textProperty ?: "", data.highlightProperty ?: "")
        }
    }
}
