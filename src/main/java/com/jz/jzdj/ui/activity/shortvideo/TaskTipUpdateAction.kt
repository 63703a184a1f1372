/*
 * Updates the current video item's tip and speed icon from a task result, choosing the binding
 * type by the A/B test branch.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class TaskTipUpdateAction(
    private val activity: ShortVideoActivity2,
    private val data: BehaviorTaskResultData
): () -> Unit {
    override fun invoke() {
        // If the current binding is null or not of the branch's type, the method returns before
        // updating the speed icon.
        if (ABTestPresenter.isTuijianNew()) {
            val holderBinding =
                activity.currItemBinding as? HolderPlayVideoDetailV2Binding ?: return
            activity.viewModel.updateSpeedIcon(data.showWechatIcon)
            holderBinding.thirdTipView.setTip(
                data.text ?: "", data.highlight ?: ""
            )
        } else {
            val holderBinding =
                activity.currItemBinding as? HolderPlayVideoDetailBinding ?: return
            activity.viewModel.updateSpeedIcon(data.showWechatIcon)
            // The older layout uses collectTipView for the tip.
            holderBinding.collectTipView.setTip(
                data.text ?: "", data.highlight ?: ""
            )
        }
    }
}
