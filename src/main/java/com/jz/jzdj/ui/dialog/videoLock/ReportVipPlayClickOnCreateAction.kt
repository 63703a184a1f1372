/*
 * Writes the same four parameters as ReportVipPlayClickAction: a click on vip_page_play, with the
 * theater id as element_id and the launch user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.AnalyticsTracker

class ReportVipPlayClickOnCreateAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", "vip_page_play")
        params.putAnyValue("element_id", dialog.theaterDetail.id)
        params.putAnyValue("user_group", dialog.launchBean.userGroup)
    }
}
