/*
 * Shows the open-VIP hint only when the user is not on a VIP channel, then sets closeClicked to
 * true whichever way the visibility went.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.base_module.User
import com.lib.common.ext.setVisibleOrGone

/**
 * 底部广告回调：非 VIP 渠道时显示开通会员提示，并标记 closeClicked。
 *
 * @param activity 所属页面
 */
class BottomAdShowAction(
    private val activity: ShortVideoActivity2
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.clHintOpenVip.setVisibleOrGone(
            !User.isVipChannel()
        )
        activity.closeClicked = true
    }
}
