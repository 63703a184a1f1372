/*
 * Drives the new-user sign-in dialog. It fetches sign-in details from WelfareRepository, publishes
 * the built task list, and posts a button state and click status once checkSignInStatus receives
 * the parsed data. checkSignInStatus rebuilds the shared selectedTasks and allTasks lists, then
 * picks one of three outcomes: claim now, sign-in finished, or remind tomorrow. Every posted
 * button state carries the header texts stored by the last successful fetch.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInButtonState
import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn
import kotlinx.coroutines.launch

class NewUserSignInViewModel : BaseSignInViewModel() {
    private var totalScore = 0
    fun checkSignInStatus(signInDetailVM: SignInData2, onChecked: (() -> Unit)? = null) {
        viewModelScope.launch {
            // The total and both lists are reset first, so calling this again does not stack up
            // duplicate tasks.
            totalScore = 0
            selectedTasks.clear()
            allTasks.clear()
            var today: SignInTask? = null

            signInDetailVM.tasks?.forEach { task ->
                totalScore += task.coin
                // 可领取的勾选列表
                if (task.privilegeCash?.isEnabled == true) {
                    selectedTasks.add(task)
                }
                // 判断今天是否已签到
                if (task.isToday) {
                    // Only today's unclaimed task enters allTasks, so a non-empty list means today
                    // is not signed yet. For example, with day 1 signed and day 2 marked today and
                    // Not_CheckIN, allTasks becomes [day 2].
                    if (task.state == SignInTaskState.Not_CheckIN) {
                        allTasks.add(task)
                    }
                    today = task
                }
            }
            // The callback runs after the lists are filled but before any button state is posted.
            onChecked?.invoke()

            if (allTasks.size > 0) {
                // 今日未签到
                updateTodayButton()
            }else{
                //今天已经签到了，第二段逻辑
                if (dialogHelper?.check() == true) {
                    // A null dialogHelper counts as false and leads to the reminder. If no task is
                    // marked today, today stays null and nothing is posted.
                    today?.let {
                        showSignInFinished(it)
                    }
                } else {
                    today?.let {
                        showReminderTomorrow(it)
                    }
                }
            }
        }
    }



    fun loadSignInBean() {
        logWarn("loadSignInBean","zdg")
        rxHttpRequest {
            onRequest = {
                val data = WelfareRepository.fetchNewUserSignInDetail(fromType).await()
                titleText = data.topTitle ?: ""
                pageSource = data.topDesc ?: ""
                reportTag = data.bottomDesc ?: ""
                logWarn("loadSignInBean ${data}","zdg")
                signInListState.value = data.isShow to data.buildSignInList(true)
            }
            // On failure the list is built from an empty bean and paired with false.
            onError = {
                signInListState.value = false to SignInDetailBean().buildSignInList(
                    true
                )
            }
        }
    }

    fun showReminderTomorrow(todayVM: SignInTask) {
        clickEvent.value = ClickStatus.Reminder_Tomorrow to arrayListOf(todayVM)
        uiEvent.value = SignInButtonState(
            titleText,
            pageSource,
            reportTag,
            "提醒明日来签到",
            false
        )
    }

    private fun showSignInFinished(task: SignInTask) {
        clickEvent.value = ClickStatus.Sign_In_Finish to arrayListOf(task)
        uiEvent.value = SignInButtonState(
            titleText,
            pageSource,
            reportTag,
            "明日再来",
            true
        )
    }

    private fun updateTodayButton(){
        logWarn("reachedSignInAtToday","zdg")
        // Reads the first entry, which exists because this is only reached when allTasks is
        // non-empty.
        val data = allTasks[0]
        if (data.state == SignInTaskState.Not_CheckIN) { //签到条件  还没开始签到
            clickEvent.value = ClickStatus.No_Sign_In to allTasks
            uiEvent.value = SignInButtonState(
                titleText,
                pageSource,
                reportTag,
                "立即领取",
                false
            )
        } else {
            // Runs only when that first entry's state is not Not_CheckIN. It refetches and posts
            // to signInListEvent rather than signInListState.
            reloadSignInBean()
        }
    }

    fun reloadSignInBean(){
        rxHttpRequest {
            onRequest = {
                val data = WelfareRepository.fetchNewUserSignInDetail(fromType).await()
                titleText = data.topTitle ?: ""
                pageSource = data.topDesc ?: ""
                reportTag = data.bottomDesc ?: ""
                signInListEvent.value = data.isShow to data.buildSignInList(true)
            }
            // As in loadSignInBean, a failure posts false with a list built from an empty bean.
            onError = {
                signInListEvent.value = false to SignInDetailBean().buildSignInList(
                    true
                )
            }
        }
    }

}
