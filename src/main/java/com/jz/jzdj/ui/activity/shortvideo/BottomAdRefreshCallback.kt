package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.lib.common.ext.logVerbose

/**
 * 底部广告刷新回调，接收 ECPM 和展示时长参数。
 *
 * @param activity 所属页面
 */
class BottomAdRefreshCallback(
    private val activity: ShortVideoActivity2
) : Function2<Int, Long, Unit> {
    /**
     * Stores the chosen refresh interval in bottomAdRefreshTime, then calls updateBottomAd(true).
     */
    override fun invoke(ecpm: Int, showDuration: Long) {
        // 命中A/B测试分支且 showDuration > 0 时使用 showDuration，
        // 否则使用 UserConfig.findRefreshInterval(ecpm)
        activity.bottomAdRefreshTime = if (ABTestPresenter.isBannerTemp()) {
            // For example, showDuration 0 or negative falls back to the ecpm lookup, while 30 is
            // used as 30.
            if (showDuration > 0) showDuration.toInt() else UserConfig.findRefreshInterval(ecpm)
        } else {
            UserConfig.findRefreshInterval(ecpm)
        }
        Log.d("JZAD_bottomfeed", "refreshTime=${activity.bottomAdRefreshTime}, showDuration=$showDuration")
        "详情页底部feed ecpm值 = $ecpm 刷新时间 = ${activity.bottomAdRefreshTime} ".logVerbose(activity.getTag())
        activity.updateBottomAd(true)
    }
}
