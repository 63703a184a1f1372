/*
 * Applies a behavior task result to the collection page: it updates the view model's WeChat icon
 * flag, then sets the like tip on the page binding chosen by the AB test.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

internal class TaskTipUpdateAction(
    private val activity: VideoCollectionDetailsActivity,
    private val data: BehaviorTaskResultData,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.updateWechatIcon(data.showWechatIcon)
        if (ABTestPresenter.isTuijianNew()) {
            // If the page binding is not of the expected type, the tip is skipped, but the icon
            // update has already run.
            val b = activity.getPageBinding() as? ItemCollectionDetailVideosV2Binding ?: return
            val text = data.text ?: ""
            val highlight = data.highlight ?: ""
            b.tvTipsLike.setTip(text, highlight)
        } else {
            val b = activity.getPageBinding() as? ItemCollectionDetailVideosBinding ?: return
            val text = data.text ?: ""
            val highlight = data.highlight ?: ""
            b.tvTipsLike.setTip(text, highlight)
        }
    }
}
