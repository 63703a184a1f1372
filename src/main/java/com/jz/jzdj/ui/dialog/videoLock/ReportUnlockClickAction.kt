/*
 * Fills analytics parameters for a watch-ad click on the unlock page, tagging the lock dialog's
 * theater id and the launch bean's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.AnalyticsTracker

class ReportUnlockClickAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", "page_unlock")
        params.putAnyValue("element_type", "watch_ad")
        // The same theater id is written under three keys: the page argument, theater_id and
        // element_id.
        params.putAnyValue("page_args-theater_id", dialog.theaterDetail.id)
        params.putAnyValue("theater_id", dialog.theaterDetail.id)
        params.putAnyValue("element_id", dialog.theaterDetail.id)
        params.putAnyValue("user_group", dialog.launchBean.userGroup)
    }
}
