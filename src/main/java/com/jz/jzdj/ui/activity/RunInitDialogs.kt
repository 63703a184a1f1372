/*
 * Runs MainActivity's startup dialogs one call after another in a fixed order: VIP welfare,
 * interest setting, a new-user branch chosen by the AB test, member experience, IMEI permission
 * tips, app rating, and finally the operation dialog. newUserFlag is only read here, never
 * changed.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.setting.interest.InterestSettingDialogUseCase
import com.jz.jzdj.ui.dialog.IMEIPermissionTipsDialog
import com.jz.jzdj.ui.dialog.NewUserRedPacketDialog
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import kotlin.jvm.internal.Ref

/** 执行初始化一些弹窗 . */
internal suspend fun runInitDialogs(
    activity: MainActivity,
    newUserFlag: Ref.BooleanRef,
    operationType: Int
) {
    MainActivity.showFirstVipWelfareDialogFor(activity)
    InterestSettingDialogUseCase.handlerPopInterest(activity)
    logWarn("isBenchMarkWithHG", "ab_test")
    if (!ABTestPresenter.isHgBenchmark()) {
        // Outside the HG benchmark group, the welfare or sign-in dialog shows only when the user
        // is not flagged new and the config allows a new login dialog.
        if (!newUserFlag.element && ConfigPresenter.shouldShowNewLoginDialog()) {
            logWarn("今日首次", "suspendCancellableCoroutine")
            MainActivity.showNewUserWelfareOrSignInDialogFor(activity)
        }
    } else {
        // Once the activity's intent has been handled, the red packet dialog is skipped and
        // treated as not shown. In that case a user not flagged new still gets the sign-in dialog.
        val showRedPacket = if (MainActivity.isIntentHandled(activity)) {
            false
        } else {
            val showRedPacket = NewUserRedPacketDialog.showNewUserRedPacketDialogNecessary(
                activity.supportFragmentManager, fromJs = false
            )
            // The first value of the returned pair says whether the red packet dialog was shown.
            showRedPacket.first
        }
        if (!showRedPacket && !newUserFlag.element) {
            MainActivity.showNewUserOrDailySignInDialogFor(activity)
        }
    }
    MainActivity.showMemberExperienceDialogFor(activity)

    IMEIPermissionTipsDialog.suspendTryShow(activity, activity.supportFragmentManager)

    // app评分弹窗
    val showAppRart = SPUtils.getGlobalValue("detail_watch_video_time", 0)
    // The saved watch-time value, or 0 if none is saved, is passed on to the app market prompt.
    AppMarketPresenter.tryShowAppMarket(activity, 4, showAppRart)
    // 执行运营弹窗
    MainActivity.showOperationDialogFor(activity, operationType)
}
