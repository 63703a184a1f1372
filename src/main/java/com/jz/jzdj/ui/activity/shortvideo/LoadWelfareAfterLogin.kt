/*
 * Resets the ad state and shows the tip dialog through DeliveryUserPresent, then acts on the
 * integer it returns. State 1 fetches the welfare reward at once. State 2 waits for a login result
 * and fetches only if login succeeded. Any other state only resumes. A successful fetch stores its
 * data in DeliveryUserPresent.signInData and queues the success toast. A failed fetch shows the
 * server message.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast

/**
 * Every branch ends in resumePlayer, whatever the dialog state or load result.
 */
internal suspend fun loadWelfareAfterLogin(activity: ShortVideoActivity2) {
    activity.resetAdState()
    val state = with(DeliveryUserPresent) { activity.showTipDialog() }
    when (state) {
        1 -> {
            val welfareRes = activity.viewModel.getNewWelfare(1)
            if (welfareRes.isSuccessful) {
                DeliveryUserPresent.signInData = welfareRes.data
                // launchWhenResumed holds the toast until the activity is resumed, so it is not
                // shown while the activity is in the background.
                activity.lifecycleScope.launchWhenResumed {
                    showClaimSuccessToast()
                }
            } else {
                welfareRes.msg.showToast()
            }
            activity.resumePlayer()
        }

        2 -> {
            // Waits for the login flow to report. A false result skips the welfare fetch entirely.
            val loginSuccess = with(DeliveryUserPresent) { activity.awaitLoginResult() }
            logWarn("loginSuccess$loginSuccess", "suspendCancellableCoroutine")
            if (loginSuccess) {
                val welfareRes = activity.viewModel.getNewWelfare(1)
                if (welfareRes.isSuccessful) {
                    DeliveryUserPresent.signInData = welfareRes.data
                    activity.lifecycleScope.launchWhenResumed {
                        showClaimSuccessToast()
                    }
                    activity.resumePlayer()
                } else {
                    welfareRes.msg.showToast()
                    activity.resumePlayer()
                }

            } else {
                activity.resumePlayer()
            }
        }

        else -> {
            activity.resumePlayer()
        }
    }
}
