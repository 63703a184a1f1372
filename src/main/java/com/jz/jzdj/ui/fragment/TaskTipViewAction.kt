/*
 * Deferred action that applies a behavior task result to the current hot-video item: it updates
 * the view model's share icon and sets the like tip text. The AB test picks which item binding
 * type is expected.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel

internal class TaskTipViewAction(
    private val fragment: HotVideoListFragment,
    private val data: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        // When isTuijianNew is true, the current binding must be the V2 layout; if the cast fails
        // in either branch, nothing happens, not even the share icon update.
        if (ABTestPresenter.isTuijianNew()) {
            val binding = fragment.currentBinding as? ItemFindHotVideosV2Binding ?: return
            val hotVideoListViewModel = fragment.viewModel
            hotVideoListViewModel.updateShareIcon(data.isWechatIconShown)
            binding.likeTipView.setTip(
                data.textProperty.orEmpty(),
                data.highlightProperty.orEmpty()
            )
            return
        }

        val binding = fragment.currentBinding as? ItemFindHotVideosBinding ?: return
        val hotVideoListViewModel = fragment.viewModel
        hotVideoListViewModel.updateShareIcon(data.isWechatIconShown)
        binding.likeTipView.setTip(
            data.textProperty.orEmpty(),
            data.highlightProperty.orEmpty()
        )
    }
}
