/*
 * Drives the daily sign-in dialog. It fetches the sign-in detail, and checkSignInStatus then sorts
 * the resulting tasks to choose one button state for today. That state is published as a click
 * status plus a SignInButtonState through the base class's LiveData. Precedence runs from an
 * unsigned task for today, to a pending ad doubling, to a finished or remind-tomorrow state. Ad
 * reward claiming is wrapped as a suspend call returning a Result, and calendar reminders are
 * checked or deleted on the IO dispatcher after a permission check.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInButtonState
import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DailySignInViewModel : BaseSignInViewModel() {
    /**
     * 每日签到任务 所有金币之和
     * */
    private var totalCoin = 0

    /**
     * 每日签到任务 已签到次数
     * */
    private var completedCount = 0

    /**
     * Receives false when calendar permission is missing, and true once removeCalendarRemind's
     * deletion has finished.
     */
    val calendarPermissionResult =
        MutableLiveData<Boolean>()


    /**
     * Holds today's tasks still in Not_CheckIN. It is rebuilt on each checkSignInStatus call, and
     * its first entry drives the sign-in button.
     */
    private var todayNeedCheckInCount: ArrayList<SignInTask> = ArrayList()

    /**
     * Holds today's tasks in WatchAd_Double whose ad config says to show an ad. It is rebuilt
     * together with the list above.
     */
    private var todayNeedWatchAdCount: ArrayList<SignInTask> = ArrayList()
    fun checkSignInStatus(
        signInDetailVM: SignInData2, onFinish: (() -> Unit)? = null
    ) {
        // All running state is reset first because these fields accumulate across calls; without
        // the reset, a second call would double the totals and repeat tasks.
        viewModelScope.launch {
            totalCoin = 0
            completedCount = 0
            selectedTasks.clear()
            todayNeedCheckInCount.clear()
            todayNeedWatchAdCount.clear()
            var todayTask: SignInTask? = null
            // Example: three earlier tasks in CheckIN_At_Before plus today's task in
            // Not_WatchAd_Double give completedCount 4 and leave both pending lists empty.
            signInDetailVM.tasks?.forEach { task ->
                totalCoin += task.coin
                if (task.privilegeCash?.isEnabled == true) {
                    selectedTasks.add(task)
                }
                if (task.isToday) {
                    when (task.state) {
                        SignInTaskState.Not_CheckIN -> {
                            todayNeedCheckInCount.add(task)
                        }

                        SignInTaskState.WatchAd_Double -> {
                            if (task.adConfig?.isShowAd == true) {
                                todayNeedWatchAdCount.add(task)
                            }
                            // A task waiting for ad doubling counts as signed even when no ad will
                            // be shown.
                            completedCount++
                        }

                        SignInTaskState.Not_WatchAd_Double -> {
                            completedCount++
                        }

                        else -> {}
                    }
                    todayTask = task
                } else if (task.state == SignInTaskState.CheckIN_At_Before) {
                    completedCount++
                }
            }
            // onFinish runs after the counting and before any UI event is published.
            onFinish?.invoke()
            // Only the first matching branch publishes, so an unsigned task for today wins over a
            // pending ad doubling.
            if (todayNeedCheckInCount.size > 0) {
                reachedSignInAtToday()
                return@launch
            }
            if (todayNeedWatchAdCount.size > 0) {
                showWatchAdDouble()
                return@launch
            }
            // If no task is marked isToday, todayTask stays null and neither final state is
            // published.
            if (dialogHelper?.check() == true) {
                todayTask?.apply {
                    showSignInFinished(this)
                }
            } else {
                todayTask?.apply {
                    showReminderTomorrow(this)
                }
            }
        }
    }

    suspend fun watchAdCoinDoubleBySignIn(): Result<Int> {
        // Suspends until one of the request callbacks resumes it, so the caller gets either the
        // claimed coin value or the error as a Result rather than a thrown exception.
        return suspendCancellableCoroutine { cont ->
            rxHttpRequest {
                setOnRequest {
                    val coinBean = WelfareRepository.claimSignAd().await()
                    cont.resume(Result.success(coinBean.coinVal))
                }
                setOnError { e ->
                    cont.resume(Result.failure(e))
                }
            }
        }
    }

    /**
     * 加载签到数据
     * */
    fun loadSignInBean() {
        logWarn("loadSignInBean","zdg")
        // The title texts are filled from the response before the list is published, so they are
        // already set when observers of signInListState react. On error, a default bean is
        // published with the dialog flag false.
        rxHttpRequest {
            setOnRequest {
                val result =
                    WelfareRepository.fetchDailySignDetail(fromType).await()
                titleText = result.topTitle ?: ""
                pageSource = result.topDesc ?: ""
                reportTag = result.bottomDesc ?: ""
                val isDialog = result.isShow
                logWarn("loadSignInBean $result","zdg")
                signInListState.setValue(isDialog to result.buildSignInList(false))
            }
            setOnError {
                signInListState.setValue(
                    false to SignInDetailBean().buildSignInList(
                        false
                    )
                )
            }
        }
    }

    /**
     * Returns false without touching remindEnabled when the fragment has no base activity. The
     * inner return false exits the whole function after marking the reminder disabled.
     */
    suspend fun checkCalendarRemind(
        title: String, fragment: CalendarPermissionDialog,
    ): Boolean {
        // 检查是否存在提醒任务
        val result = fragment.getBaseActivity()?.let { activity ->
            if (!fragment.hasCalendarPermissions()) {
                remindEnabled.setValue(false)
                return false
            }
            // The calendar query runs on the IO dispatcher, and its answer is both published to
            // remindEnabled and returned.
            withContext(Dispatchers.IO) {
                CalendarReminderUtils.hasEventOnTime(activity, title)
            }
        } ?: return false
        remindEnabled.setValue(result)
        logWarn("result:$result","zdg")
        return result
    }

    private fun showReminderTomorrow(todaySignInTask: SignInTask) {
        clickEvent.setValue(
            ClickStatus.Reminder_Tomorrow to arrayListOf(
                todaySignInTask
            )
        )
        uiEvent.setValue(
            SignInButtonState(
                titleText, pageSource, reportTag,
                "提醒明日来签到", false
            )
        )
    }

    private fun showSignInFinished(todaySignInTask: SignInTask) {
        clickEvent.setValue(
            ClickStatus.Sign_In_Finish to arrayListOf(
                todaySignInTask
            )
        )
        uiEvent.setValue(
            SignInButtonState(
                titleText, pageSource, reportTag,
                "明日再来", true
            )
        )
    }

    private fun reachedSignInAtToday() {
        logWarn("reachedSignInAtToday","zdg")
        // Callers reach this only when the list is non-empty, so index 0 exists.
        val signInTask = todayNeedCheckInCount[0]
        if (signInTask.state == SignInTaskState.Not_CheckIN) {
            val text = "立即签到 +${signInTask.coin}金币"
            // The whole list is sent with the click status, not just the first task shown on the
            // button.
            clickEvent.setValue(ClickStatus.No_Sign_In to todayNeedCheckInCount)
            uiEvent.setValue(
                SignInButtonState(
                    titleText,
                    pageSource,
                    reportTag,
                    text, false
                )
            )
        } else {
            reloadSignInBean()
        }
    }


    /**
     * Example with coinVal 100: type 1 with fixVal 50 gives 150. Type 3 with multiVal 3 gives (3 +
     * 1) * 100 = 400 and shows the multiplier, while multiVal 1 or lower hides it and gives 100 *
     * 2 = 200. Type 2 and any other type both add adInfo.max.
     */
    fun buildAdButtonText(adInfo: AdInfo, coinVal: Int) = when (adInfo.type) {
        1 -> {//必得金币
            "看视频必赚 ${coinVal + adInfo.fixVal} 金币"
        }

        2 -> {//随机
            "看视频最高再领 ${coinVal + adInfo.max} 金币"
        }

        3 -> {//翻倍
            val multiVal: String
            val doubledCoin: Int
            if (adInfo.multiVal > 1) {
                multiVal = adInfo.multiVal.toString()
                doubledCoin = (adInfo.multiVal + 1) * coinVal
            } else {
                multiVal = ""
                doubledCoin = coinVal * 2
            }
            "看视频翻${multiVal}倍 +${doubledCoin} 金币"
        }

        else -> {//向上
            "看视频最高再领 ${coinVal + adInfo.max} 金币"
        }
    }

    private fun showWatchAdDouble() {
        // Shares the precondition of reachedSignInAtToday: it is called only when this list is
        // non-empty. If the task has no ad config, the detail is fetched again instead of showing
        // a button.
        val signInTask = todayNeedWatchAdCount[0]
        if (signInTask.state == SignInTaskState.WatchAd_Double) {
            val adInfo = signInTask.adConfig
            if (adInfo != null) {
                val text = buildAdButtonText(adInfo, signInTask.coin)
                clickEvent.setValue(ClickStatus.WatchAd_Double to todayNeedWatchAdCount)
                uiEvent.setValue(
                    SignInButtonState(
                        titleText,
                        pageSource,
                        reportTag,
                        text, false, true
                    )
                )
            } else {
                reloadSignInBean()
            }
        } else {
            reloadSignInBean()
        }
    }

    /**
     * Makes the same fetch as loadSignInBean, but publishes to signInListEvent rather than
     * signInListState. The button paths call it when the chosen task cannot be shown.
     */
    fun reloadSignInBean() {
        rxHttpRequest {
            setOnRequest {
                val result =
                    WelfareRepository.fetchDailySignDetail(fromType).await()
                titleText = result.topTitle ?: ""
                pageSource = result.topDesc ?: ""
                reportTag = result.bottomDesc ?: ""
                val isDialog = result.isShow
                signInListEvent.setValue(isDialog to result.buildSignInList(false))
            }
            setOnError {
                signInListEvent.setValue(
                    false to SignInDetailBean().buildSignInList(
                        false
                    )
                )
            }
        }
    }

    fun removeCalendarRemind(title: String, fragment: CalendarPermissionDialog) {
        logWarn("removeCalendarRemind", "zdg")
        fragment.getBaseActivity()?.let {
            // Launched in the activity's lifecycleScope, so the work is tied to that activity
            // rather than to this view model. With no base activity, nothing is posted.
            it.lifecycleScope.launch {
                if (!fragment.hasCalendarPermissions()) {
                    calendarPermissionResult.setValue(false)
                    return@launch
                }
                val result = withContext(Dispatchers.IO) {
                    CalendarReminderUtils.deleteEventsByTitle(it, title)
                    // The posted result is true whenever deleteEventsByTitle returns without
                    // throwing; its own return value is ignored.
                    true
                }
                calendarPermissionResult.setValue(result)
            }
        }
    }
}
