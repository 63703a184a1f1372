/*
 * Adds a barrage to the current item's recommend layout, choosing the old or V2 binding type by
 * the AB flag.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

// 按AB实验选择推荐页布局，把内容交给当前条目的弹幕控件
suspend fun VideoFragment.loadRecommendBinding(
    page: String,
    groupId: String
) {
    // A null binding or barrage view skips the call.
    if (!ABTestPresenter.isTuijianNew()) {
        (loadCurrentBinding(currentPosition) as HolderPlayVideoRecommendBinding?)?.barrageView?.addBarrage(page, groupId)
    } else {
        (loadCurrentBinding(currentPosition) as HolderPlayVideoRecommendV2Binding?)?.barrageView?.addBarrage(page, groupId)
    }
}
