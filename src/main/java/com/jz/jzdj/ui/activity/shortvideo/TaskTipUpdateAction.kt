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
        // The A/B flag picks which holder binding is expected. A binding of the other type returns
        // early, so the speed icon is not updated either.
        if (ABTestPresenter.isTuijianNew) {
            val holderBinding =
                activity.holderBinding as? HolderPlayVideoDetailV2Binding ?: return
            activity.viewModel.updateSpeedIcon(data.isWechatIconShown)
            // A null text or highlight is passed as an empty string.
            holderBinding.taskNodeTipView.setTip(
                data.textProperty ?: "", data.highlightProperty ?: ""
            )
        } else {
            val holderBinding =
                activity.holderBinding as? HolderPlayVideoDetailBinding ?: return
            activity.viewModel.updateSpeedIcon(data.isWechatIconShown)
            holderBinding.collectTipView.setTip(
                data.textProperty ?: "", data.highlightProperty ?: ""
            )
        }
    }
}
