package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue

/**
 * 根据 A/B 测试分支在不同的提示视图上显示弹幕提示文本。
 *
 * 逻辑：
 * - 若命中 A/B 测试分支 → 使用 [HolderPlayVideoDetailV2Binding] 的 firstTipView
 * - 否则根据 VIP 状态选择 shareTipView 或 praiseTipView
 *
 * @param tipText 提示文本内容
 * @param tipSource 来源标识
 */
internal fun ShortVideoActivity2.showBarrageTip(tipText: String, tipSource: String) {
    // Each branch needs its matching binding type. On a mismatch it returns without showing the
    // tip.
    if (ABTestPresenter.isTuijianNew()) {
        // A/B测试分支：使用 HolderPlayVideoDetailV2Binding 的 firstTipView
        val holderV2 = currItemBinding as? HolderPlayVideoDetailV2Binding ?: return
        holderV2.firstTipView.setTip(tipText, tipSource)
    } else {
        val holderV1 = currItemBinding as? HolderPlayVideoDetailBinding ?: return
        // A null LiveData value counts as not VIP, so praiseTipView is used.
        val hasVipChannel = viewModel.vipEnabledLiveData.value == true
        hasVipChannel.doIfTrue { holderV1.shareTipView.setTip(tipText, tipSource) }
            .doIfFalse { holderV1.praiseTipView.setTip(tipText, tipSource) }
    }
}
