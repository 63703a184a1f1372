/*
 * Fills analytics parameters for a click on the VIP play page, with the theater id as element_id
 * and the launch bean's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.AnalyticsTracker

class ReportVipPlayClickAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", "vip_page_play")
        params.putAnyValue("element_id", dialog.theaterDetail.id)
        params.putAnyValue("user_group", dialog.launchBean.userGroup)
    }
}
