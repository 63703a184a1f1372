/*
 * Applies the activity state changes that follow dismissing the bottom ad.
 */
package com.jz.jzdj.ui.activity.collection

import com.lib.base_module.User
import com.lib.common.ext.setVisibleOrInvisible

class BottomAdHideAction(private val activity: VideoCollectionDetailsActivity) {
    fun onAdDismissed() {
        activity.setPausedByUser(true)
        // The VIP hint is shown only when the user is not on a VIP channel.
        activity.binding.hintOpenVipLayout.setVisibleOrInvisible(!User.isVipChannel())
        activity.setCloseClicked(true)
    }
}
