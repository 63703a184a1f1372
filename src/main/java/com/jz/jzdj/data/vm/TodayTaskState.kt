package com.jz.jzdj.data.vm

import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

/**
 * What the today-task dialog shows, built by TodayTaskViewModel from the welfare pop: the coins
 * (coinCount) and cash (yuan) held, the new user's welfare, today's watch tasks with their banner,
 * the coins of the finished tasks (bubblesCoin) and the piggy bank.
 */
data class TodayTaskState(
    val coinCount: Int = 0,
    val cash: Double = 0.0,
    val coinEdText: String = "",
    val cashEdText: String = "",
    val newUserStateChanged: Boolean = false,
    val newUserCoin: Int = 0,
    val newUserText: String = "",
    val newuser: NewUserState = NewUserState(),
    val todayRewardText: String = "",
    val bubblesCoin: Int = 0,
    val tasks: List<TodayTaskView.TodayTaskItem> = emptyList(),
    val taskState: TodayTaskBanner = TodayTaskBanner(),
    /** Whether the new user's welfare is cash (true) or coins. */
    val newUserCoinType: Boolean = false,
    val piggyBankEnabled: Boolean = false,
    val piggyBankCoins: Int = 0,
    val piggyBankLimit: Int = 1,
) {
    /** The banner of today's watch tasks: its title, reward, button text and whether it claims. */
    class TodayTaskBanner {
        var title: String = ""
        var rewardText: String = ""
        var canClaim: Boolean = false
        var buttonText: String = ""
    }

    /** The new user's welfare button: its text and whether it claims. */
    class NewUserState {
        var text: String = ""
        var canClaim: Boolean = false
    }
}
