/*
 * Backs the check-in screen: it fetches the welfare pop data, turns it into a TodayTaskState and
 * publishes the results through LiveData fields the screen observes.
 * ABTestPresenter.isDividedRewardsEnabled() picks the v1 or v2 fetch. Each claim method calls
 * WelfareRepository and then refreshTodayTask, so the screen reloads after success and after most
 * failures. The load paths store cachedUser and set fromLogin to false, while the refresh paths
 * store currentUser and set fromLogin to true. buildNewUserState compares the two users, so a load
 * has to run before a refresh for the comparison to mean anything.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.gold.DailyGoldTask
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.data.response.TodayTaskWelfarePopBean
import com.jz.jzdj.data.vm.TodayTaskState
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.formatCount
import com.lib.common.ext.formatMoney
import com.lib.common.ext.intDividedByHundredToString
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast as showErrorToast
import com.lib.common.ext.errorMessage as toErrorMessage
import reward.AdManager

/**
 * 签到页面ViewModel
 */
class TodayTaskViewModel : BaseViewModel() {

    /**
     * User captured by the load paths; buildNewUserState treats it as the user seen before any
     * later refresh.
     */
    private var cachedUser: UserBean? = null
    /**
     * User captured by the refresh paths; buildNewUserState compares its login state and user_id
     * against cachedUser.
     */
    private var currentUser: UserBean? = null
    /**
     * Becomes true on every refresh, including the plain refreshTodayTask run after a claim, not
     * only after a login.
     */
    private var fromLogin = false
    /**
     * Written by buildNewUserState and copied into the state built in the same call. Some branches
     * there leave it untouched, so it can keep a value from an earlier build.
     */
    private var newUserStateChanged = false

    /**
     * The first value is true only for the refresh paths run after login and false for plain
     * refreshes.
     */
    var refreshLiveData = MutableLiveData<Pair<Boolean, TodayTaskState>>()
    var result = MutableLiveData<TodayTaskState>()
    /**
     * Carries the coin amount and isCash flag passed in by the caller, not values from the
     * response.
     */
    var coinCollectLiveData = MutableLiveData<Pair<Int, Boolean>>()
    var taskListLiveData = MutableLiveData<Pair<TodayTaskResult, List<TodayTaskView.TodayTaskItem>>>()
    /**
     * Receives the watchSignAd response unchanged.
     */
    var watchAdLiveData = MutableLiveData<TodayTaskWatchAdResult>()
    /**
     * Only coinCollectionByPiggyBank posts here, always with true and the claimed coinVal.
     */
    var newUserLiveData = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * Same as refreshTodayTask except the posted pair starts with true; when the flag is on it
     * hands off to the V2 variant.
     */
    fun refreshTodayTaskByLoginAfter() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            refreshTodayTaskByLoginAfterV2()
            return
        }
        rxHttpRequest {
            // fromLogin must be set before buildTodayTaskState runs, because buildNewUserState
            // reads it during that call.
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePop().await()
                currentUser = User.get()
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                fromLogin = true
                refreshLiveData.setValue(Pair(true, buildTodayTaskState(popBean)))
            }
            // Unlike loadTodayTask, no onError is set here, so a failed refresh shows no toast.
            loadingType = 0
            requestCode = "v1/welfare/pop"
        }
    }

    fun loadTodayTask() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            loadTodayTaskV2()
            return
        }
        rxHttpRequest {
            // Stores cachedUser and clears fromLogin before building, so the new-user state is
            // worked out as a fresh open.
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePop().await()
                cachedUser = User.get()
                fromLogin = false
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                result.setValue(buildTodayTaskState(popBean))
            }
            onError = {
                showErrorToast(it.toErrorMessage())
            }
            loadingType = 2
            requestCode = "v1/welfare/pop"
        }
    }

    /**
     * Same flow as loadTodayTask, but it fetches with fetchWelfarePopV2 and uses the pop_v2
     * request code.
     */
    fun loadTodayTaskV2() {
        rxHttpRequest {
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePopV2().await()
                cachedUser = User.get()
                fromLogin = false
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                result.setValue(buildTodayTaskState(popBean))
            }
            onError = {
                showErrorToast(it.toErrorMessage())
            }
            loadingType = 2
            requestCode = "v1/welfare/pop_v2"
        }
    }

    /**
     * Every claim method calls this one, so it also checks the flag to route those reloads to the
     * V2 fetch.
     */
    fun refreshTodayTask() {
        if (ABTestPresenter.isDividedRewardsEnabled()) {
            refreshTodayTaskV2()
            return
        }
        rxHttpRequest {
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePop().await()
                currentUser = User.get()
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                fromLogin = true
                refreshLiveData.setValue(Pair(false, buildTodayTaskState(popBean)))
            }
            loadingType = 0
            requestCode = "v1/welfare/pop"
        }
    }

    fun refreshTodayTaskV2() {
        rxHttpRequest {
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePopV2().await()
                currentUser = User.get()
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                fromLogin = true
                refreshLiveData.setValue(Pair(false, buildTodayTaskState(popBean)))
            }
            loadingType = 0
            requestCode = "v1/welfare/pop_v2"
        }
    }

    fun refreshTodayTaskByLoginAfterV2() {
        rxHttpRequest {
            onRequest = {
                val popBean = WelfareRepository.fetchWelfarePopV2().await()
                currentUser = User.get()
                DeliveryUserPresent.tipText = popBean.popLoginBackground
                fromLogin = true
                refreshLiveData.setValue(Pair(true, buildTodayTaskState(popBean)))
            }
            loadingType = 0
            requestCode = "v1/welfare/pop_v2"
        }
    }

    /**
     * Claims every given task in one request, sending each item's make with the current ad scene
     * as the batch id. The result is paired with the full list. On error it only logs the message,
     * then reloads.
     */
    fun coinCollectionWithTodayTaskFinished(tasks: List<TodayTaskView.TodayTaskItem>) {
        rxHttpRequest {
            onRequest = {
                val batchId = AdManager.currentAdScene()
                val ids = tasks.map { it.make }
                val result = WelfareRepository.signMultiStage(ids, batchId).await()
                taskListLiveData.setValue(Pair(result, tasks))
                refreshTodayTask()
            }
            onError = {
                logWarn(it.message, "devlog")
                refreshTodayTask()
            }
            loadingType = 0
            requestCode = "v3/sign/sign_multi_stage"
        }
    }

    /**
     * Claims only the first task, so tasks must be non-empty or tasks[0] throws. The result is
     * paired with a one-item sublist of that same task.
     */
    fun coinCollectionWithTodayTaskFinishedV2(tasks: List<TodayTaskView.TodayTaskItem>) {
        rxHttpRequest {
            onRequest = {
                val batchId = AdManager.currentAdScene()
                val result = WelfareRepository.dayTheaterTask(tasks[0].make, batchId).await()
                taskListLiveData.setValue(Pair(result, tasks.subList(0, 1)))
                refreshTodayTask()
            }
            onError = {
                logWarn(it.message, "devlog")
                refreshTodayTask()
            }
            loadingType = 0
            requestCode = "v3/sign/day_theater_task"
        }
    }

    /**
     * On failure it reloads first and then shows the error toast.
     */
    fun coinCollectionByPiggyBank() {
        rxHttpRequest {
            onRequest = {
                val collectPigCoinResult = WelfareRepository.claimPiggyBank().await()
                newUserLiveData.setValue(Pair(true, collectPigCoinResult.coinVal))
                refreshTodayTask()
            }
            onError = {
                refreshTodayTask()
                showErrorToast(it.toErrorMessage())
            }
            loadingType = 0
            requestCode = "v3/save_pot/claim"
        }
    }

    /**
     * The list argument goes straight to watchSignAd. A failure shows nothing and only reloads.
     */
    fun coinCollectionWithWatchAd(list: Int) {
        rxHttpRequest {
            onRequest = {
                val result = WelfareRepository.watchSignAd(list).await()
                watchAdLiveData.setValue(result)
                refreshTodayTask()
            }
            onError = {
                refreshTodayTask()
            }
            loadingType = 0
            requestCode = "v3/sign/view_ad"
        }
    }

    /**
     * The response body is ignored; coin and isCash are posted only after the claim succeeds.
     */
    fun coinCollectionWithNewUser(coin: Int, isCash: Boolean) {
        rxHttpRequest {
            onRequest = {
                WelfareRepository.claimNewUserPrize().await()
                coinCollectLiveData.setValue(Pair(coin, isCash))
                refreshTodayTask()
            }
            loadingType = 0
            onError = {
                refreshTodayTask()
            }
            requestCode = "v1/newuser/prize"
        }
    }

    /**
     * Status codes as the branch comments use them: 1 means unfinished, 2 means finished but
     * unclaimed, 3 means claimed.
     */
    private fun buildTodayTaskState(popBean: TodayTaskWelfarePopBean): TodayTaskState {
        // 构建任务列表
        val taskItems = mutableListOf<TodayTaskView.TodayTaskItem>()
        // Running total of seconds, so each item's accumulatedSeconds is the time through that
        // task. For example, seconds of 60, 120 and 300 give 60, 180 and 480.
        var cumulative = 0.0
        // Sums coinVal over all tasks whatever their status; it feeds todayRewardText and the
        // all-claimed banner.
        var totalRewardCoin = 0
        var pendingCoin = 0
        popBean.videoTask.forEach { task ->
            totalRewardCoin += task.coinVal
            cumulative += task.seconds
            if (task.status == 2) {
                // Counts only tasks that are finished but not yet claimed. It is passed on as
                // totalRewardCoin, while todayRewardText shows the sum over all tasks.
                pendingCoin += task.coinVal
            }
            taskItems.add(
                TodayTaskView.TodayTaskItem().apply {
                    make = task.make
                    accumulatedSeconds = cumulative.toInt()
                    coinVal = task.coinVal
                    status = task.status
                    // Text for one task's reward, built from the same coinVal copied above.
                    coinText = "${task.coinVal}金币"
                    seconds = task.seconds
                }
            )
        }

        val taskState = TodayTaskState.TodayTaskBanner()
        // Counts status 1, the unfinished tasks, despite what the name says.
        val remainingFinishedTask = taskItems.count { it.status == 1 }
        val finishedUnclaimedTask = taskItems.count { it.status == 2 }
        val finishedClaimedTask = taskItems.count { it.status == 3 }
        var totalCasConin = 0
        var nextClaimTaskMakeCoin = 0
        var coinTaskWaitByTimeTotalTime = 0
        // 累计到首个未完成任务为止的时长，并取该任务的金币数
        for (item in taskItems) {
            // Adds the seconds before checking status, so the total includes the first unfinished
            // task. If no task is unfinished, it sums every task and nextClaimTaskMakeCoin stays
            // 0.
            coinTaskWaitByTimeTotalTime += item.seconds
            if (item.status == 1) {
                nextClaimTaskMakeCoin = item.coinVal
                break
            }
        }
        when{
            //全是未完成任务
            remainingFinishedTask == taskItems.size ->{
                // Minutes still needed to reach the first unfinished task's threshold. With a 60 s
                // threshold and 25 s watched: ceil(1.0 − 0.4167) = 1. An empty task list also
                // lands here, since 0 equals the size, giving 0 minutes and 0 coins.
                val remainMinutes = Math.ceil(
                    coinTaskWaitByTimeTotalTime/ 60.0 -
                            calculateRemainSeconds(taskItems) / 60.0
                ).toInt()
                taskState.title = "再看${remainMinutes}分钟，可领"
                taskState.rewardText = "${nextClaimTaskMakeCoin}金币"
                taskState.canClaim = true
                taskState.buttonText = "去看剧"
            }
            //全部完成并领取
            finishedClaimedTask == taskItems.size -> {
                // Reached only when every task has status 3; the banner then shows the full day's
                // total.
                taskState.title = "今日看剧已获得"
                taskState.rewardText = "$totalRewardCoin" + "金币"
                taskState.canClaim = false
                taskState.buttonText = "已完成"
            }
            //有可领取的任务
            finishedUnclaimedTask > 0 -> {
                // Sums the same status-2 coins as pendingCoin.
                totalCasConin = taskItems.sumOf {
                    if (it.status == 2) {
                        it.coinVal
                    } else {
                        0
                    }
                }
                // If some tasks are not in status 2, the title shows minutes already watched,
                // rounded down: 125 s gives 2.
                if (finishedUnclaimedTask != taskItems.size) {
                    val remainMinutes = Math.floor(calculateRemainSeconds(taskItems) / 60.0).toInt()
                    taskState.title = "已看${remainMinutes}分钟，可领"
                } else {
                    taskState.title = "任务完成，立即领取"
                }
                taskState.rewardText = "$totalCasConin" + "金币"
                taskState.canClaim = true
                taskState.buttonText = "领取"
            }
            //有未完成任务
            remainingFinishedTask > 0 ->{
                // Covers a mix of unfinished and claimed tasks with nothing claimable. A claimable
                // task always wins, because that branch is checked first.
                val remainMinutes = Math.ceil(
                    coinTaskWaitByTimeTotalTime/ 60.0 -
                            calculateRemainSeconds(taskItems) / 60.0
                ).toInt()
                taskState.title = "再看${remainMinutes}分钟，可领"
                taskState.rewardText = "${nextClaimTaskMakeCoin}金币"
                taskState.canClaim = true
                taskState.buttonText = "去看剧"
            }
        }

        // 构建新用户福利状态
        val isNewUserWelfare =
            popBean.newuserWelfare.isCash
        // Must run before the return below, because it updates the newUserStateChanged field that
        // the state copies.
        val newuser = buildNewUserState(popBean)
        val newUserText = if(popBean.newuserWelfare.isCash){
            "${popBean.newuserWelfare.cashVal.intDividedByHundredToString()}元现金"
        }else {
            "${popBean.newuserWelfare.coinVal}金币"
        }
        
        // For cash, this is cashVal in the same units the text above divides by 100, not the
        // divided amount.
        val newUserCoinEd = if (popBean.newuserWelfare.isCash) {
            popBean.newuserWelfare.cashVal
        } else {
            popBean.newuserWelfare.coinVal
        }

        // When savePot is null, the piggy bank fields fall back to disabled, 0 coins and a limit
        // of 1.
        return TodayTaskState(
            coinCount = popBean.coinRemain,
            cash = popBean.cashRemain/100.0,
            coinEdText = popBean.coinRemain.formatCount(),
            cashEdText = popBean.cashRemain.toDouble().formatMoney(),
            newUserStateChanged = newUserStateChanged,
            newUserCoin = newUserCoinEd,
            newUserText = newUserText,
            newuser = newuser,
            todayRewardText = "$totalRewardCoin" + "金币",
            bubblesCoin = pendingCoin,
            tasks = taskItems,
            taskState = taskState,
            newUserCoinType = isNewUserWelfare,
            piggyBankEnabled = popBean.savePot?.isShow ?: false,
            piggyBankCoins = popBean.savePot?.coinSaved ?: 0,
            piggyBankLimit = popBean.savePot?.coinTarget ?: 1,
        )
    }


    /**
     * Seconds already watched: the cooled share of the saved watch time plus the
     * accumulatedSeconds of the last finished or claimed task. A missing user counts as a start
     * time of 0.
     */
    fun calculateRemainSeconds(tasks: List<TodayTaskView.TodayTaskItem>): Double {
        val user = User.get()
        val coinTaskStartCoolTime = user?.user_next_task_time ?: 0
        val coinTaskWaitTime = DailyGoldTask.roundToStep(coinTaskStartCoolTime * 1000)
        //挂机金币开始冷却剩余时间（秒）
        //开始冷却时间戳/每个阶段总时长 * 1次冷却挂机总时长 = 已冷却的时间
        val remainCoolTime = (((coinTaskStartCoolTime * 1000) / coinTaskWaitTime.toFloat()) * (DailyGoldTask.getSavedWatchTime()) / 1000.0f).toInt()
        //已完成 + 已领取
        var finishedPrevTasksSeconds = 0
        // Each match overwrites the value, so the last status-2 or status-3 item in list order
        // wins. Because accumulatedSeconds only grows, that is the largest one. With no such task
        // it stays 0.
        tasks.forEach {
            if (it.status == 2 || it.status == 3) {
                finishedPrevTasksSeconds = it.accumulatedSeconds
            }
        }
        return (remainCoolTime + finishedPrevTasksSeconds).toDouble()
    }

    /**
     * Forwards the three values to UserRepository and ignores the response; bornYear may be null.
     */
    fun reportGameAddiction(
        deviceId: String,
        bornYear: String?,
        userId: String,
    ) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(
                    deviceId,
                    bornYear,
                    userId,
                ).await()
            }
            loadingType = 0
            // Overrides the default loading message with a single dot.
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

    /**
     * Picks the new-user button text and claimability from the earlier login state, fromLogin, the
     * user ids and the welfare status. Status 1 always gives a claimable "领取" and sets the changed
     * flag. Some branches handle only statuses 1 and 3; any other status leaves the defaults and
     * the flag as they were.
     */
    private fun buildNewUserState(popBean: TodayTaskWelfarePopBean): TodayTaskState.NewUserState {
        // 构建新用户福利状态
        val newuser = TodayTaskState.NewUserState()

        // A null cachedUser counts as not logged in here.
        if (cachedUser?.isLogin() != true) {
            if (fromLogin) {
                if (currentUser?.isLogin() == true) {
                    // If cachedUser is null and currentUser is logged in, a null id is compared
                    // with a real one, so this goes to the different-user branch.
                    if (cachedUser?.user_id == currentUser?.user_id){
                        if (popBean.newuserWelfare.status == 3){
                            newUserStateChanged = true
                            newuser.text = "已领取"
                            newuser.canClaim = false
                        } else if (popBean.newuserWelfare.status == 1){
                            newUserStateChanged = true
                            newuser.text = "领取"
                            newuser.canClaim = true
                        }
                    } else {
                        // For a user who differs from the one at load time, any status other than
                        // 1 marks the task as expired.
                        if (popBean.newuserWelfare.status == 1){
                            newUserStateChanged = true
                            newuser.text = "领取"
                            newuser.canClaim = true
                        }else{
                            //新用户任务失效
                            newUserStateChanged = true
                            newuser.text = "任务失效"
                            newuser.canClaim = false
                        }
                    }
                } else {
                    // A refresh where neither user is logged in; statuses other than 1 and 3
                    // change nothing.
                    if (popBean.newuserWelfare.status == 3){
                        newUserStateChanged = true
                        newuser.text = "已领取"
                        newuser.canClaim = false
                    } else if (popBean.newuserWelfare.status == 1){
                        newUserStateChanged = true
                        newuser.text = "领取"
                        newuser.canClaim = true
                    }
                }
            } else {
                // A plain open while logged out: any status other than 1 shows claimed and clears
                // the changed flag.
                if (popBean.newuserWelfare.status == 1){
                    newUserStateChanged = true
                    newuser.text = "领取"
                    newuser.canClaim = true
                }else{
                    //打开, 已领取
                    newUserStateChanged = false
                    newuser.text = "已领取"
                    newuser.canClaim = false
                }
            }
        } else {
            // The user was already logged in at load. After a refresh, status 3 sets the changed
            // flag, while other non-1 statuses clear it.
            if (fromLogin) {
                if (popBean.newuserWelfare.status == 1){
                    newUserStateChanged = true
                    newuser.text = "领取"
                    newuser.canClaim = true
                }else if (popBean.newuserWelfare.status == 3){
                    newUserStateChanged = true
                    newuser.text = "已领取"
                    newuser.canClaim = false
                }else{
                    newUserStateChanged = false
                    newuser.text = "已领取"
                    newuser.canClaim = false
                }
            } else {
                // A plain open while logged in: status 1 is the only case that marks a change.
                if (popBean.newuserWelfare.status == 1){
                    newUserStateChanged = true
                    newuser.text = "领取"
                    newuser.canClaim = true
                }else{
                    newUserStateChanged = false
                    newuser.text = "已领取"
                    newuser.canClaim = false
                }
            }
        }
        return newuser
    }

}
