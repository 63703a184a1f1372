package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

// The item layout differs by A/B test group, so the matching binding is awaited for the current position.
private suspend inline fun HotVideoListFragment.showBarrageOnNode(type: String, nodeId: String) {
    if (!ABTestPresenter.isTuijianNew()) {
        // A null binding for the current position means nothing is sent and no error is raised.
        val binding =
            getCurrBinding<ItemFindHotVideosBinding>(getCurrentPosition()) ?: return
        binding.barrageView.sendBarrage(type, nodeId)
        // Without this return the V2 binding would also be awaited.
        return
    }
    val binding =
        getCurrBinding<ItemFindHotVideosV2Binding>(getCurrentPosition()) ?: return
    binding.barrageView.sendBarrage(type, nodeId)
}
