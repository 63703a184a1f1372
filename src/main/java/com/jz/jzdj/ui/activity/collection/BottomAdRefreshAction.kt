/*
 * Chooses the next bottom-ad refresh interval, stores it on the activity, logs it and then
 * requests a bottom-ad update.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter

class BottomAdRefreshAction(private val activity: VideoCollectionDetailsActivity) {
    fun onRefreshInterval(refreshInterval: Int, showDuration: Long) {
        val isBannerTemp = ABTestPresenter.isBannerTemp()
        // Under the banner test, a positive showDuration wins (15 becomes 15); zero or below falls
        // back to the config lookup, as the other branch always does.
        val nextInterval = if (isBannerTemp) {
            if (showDuration > 0) showDuration.toInt() else UserConfig.findRefreshInterval(
                refreshInterval
            )
        } else {
            UserConfig.findRefreshInterval(refreshInterval)
        }
        activity.setRefreshInterval(nextInterval)
        Log.d(
            "JZAD_bottomfeed",
            "refreshTime=${activity.getRefreshInterval()}, showDuration=$showDuration"
        )
        activity.updateBottomAd(true)
    }
}
