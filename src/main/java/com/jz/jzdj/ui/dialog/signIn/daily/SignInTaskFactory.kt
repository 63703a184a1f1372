package com.jz.jzdj.ui.dialog.signIn.daily

import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar

/**
 * Turns a daily sign-in's days into the progress bar's task points: signed days, today
 * highlighted, the day after today marked to claim tomorrow, gift days, and the cash a day lets
 * withdraw.
 */
object SignInTaskFactory {
    fun create(data: SignInData2): List<DailySignInProgressBar.SignInTask> =
        data.tasks.orEmpty().map { task ->
            DailySignInProgressBar.SignInTask().apply {
                taskNumber = task.day
                signed = task.state != SignInTaskState.Not_CheckIN
                highlighted = task.isToday
                claimTomorrow = task.selected
                coinCount = task.coin
                giftReceived = task.isGift
                canWithdraw = task.privilegeCash?.isEnabled == true
                cashAmount = task.privilegeCash?.amount ?: 0f
                statusText = task.dayText
            }
        }
}
