/*
 * Requests the doubled sign-in coin reward for a day and, only if that succeeds, toasts the
 * combined total.
 */
package com.jz.jzdj.ui.activity

import android.view.LayoutInflater
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.lib.common.ext.appContext
import com.lib.common.util.Toaster

internal suspend fun MainActivity.showRewardedCoinToast(dayIndex: Int, coinNum: Int) {
    val rewardedCoinResult =
        viewModel.signInCoinDouble(dayIndex)
    // A failed request yields null and skips the toast.
    val rewardedCoinNum = rewardedCoinResult.getOrNull()
    if (rewardedCoinNum != null) {
        Toaster.showCustomView(gravity = 17) {
            ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(appContext)).apply {
                // For example, coinNum 10 plus a reward of 20 shows "+30".
                coinCountText.text = "+${(coinNum + rewardedCoinNum)}"
            }.root
        }
    }
}
