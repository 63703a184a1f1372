/*
 * Shared view model for sign-in dialogs: it turns a server sign-in detail into per-day task items,
 * sends the sign-in and report requests, and schedules a calendar reminder. Results go out through
 * LiveData fields the dialog observes, such as taskSignState for a reward claim and
 * calendarRemindResult for the reminder. doSignIn changes the passed task's state in place before
 * posting it, so observers see the same object as allTasks or selectedTasks if it came from there.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.util.CalendarReminderUtils
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.PrivilegeCash
import com.jz.jzdj.data.vm.SignInButtonState
import com.jz.jzdj.data.vm.SignInData2
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.data.vm.SignInTask
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logWarn
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseSignInViewModel : BaseViewModel() {

    var dialogHelper: SignInChecker? = null
    var signInListState = MutableLiveData<Pair<Boolean, SignInData2>>()

    val clickEvent = MutableLiveData<Pair<ClickStatus, ArrayList<SignInTask>>>()

    var allTasks = arrayListOf<SignInTask>()
    var selectedTasks = arrayListOf<SignInTask>() //当前选中的任务

    val uiEvent = MutableLiveData<SignInButtonState>()

    /**
     * 签到获取奖励的结果回调
     */
    val taskSignState = MutableLiveData<Pair<Boolean, SignInTask>>()

    val signInListEvent = MutableLiveData<Pair<Boolean, SignInData2>>()

    val calendarRemindResult = MutableLiveData<Boolean>()

    /**
     * Starts false and is set back to false by addCalendarRemind when calendar permission is
     * missing.
     */
    val remindEnabled = MutableLiveData<Boolean>(false)

    var titleText = ""
    var pageSource = ""
    var reportTag: String = ""
    var fromType = SignInFromType.Native

    /**
     * Runs in the hosting activity's lifecycle scope; if the fragment has no base activity,
     * nothing runs and no result is posted.
     */
    fun addCalendarRemind(title: String, fragment: CalendarPermissionDialog) {
        "addCalendarRemind".logWarn("zdg")
        fragment.getBaseActivity()?.let { context ->
            context.lifecycleScope.launch {
                // Without permission both flags are posted false and the reminder is not written.
                if (!fragment.hasCalendarPermissions()) {
                    calendarRemindResult.value = false
                    remindEnabled.value = false
                    return@launch
                }

                // Old events with the same title are deleted first, so repeated calls leave one
                // reminder. Start time is today's start plus 32,400,000 ms (9 h) plus 86,400,000
                // ms (24 h), i.e. 09:00 the next day.
                val result = withContext(Dispatchers.Default) {
                    CalendarReminderUtils.deleteEventsByTitle(context, title)
                    val startTime =
                        TimeDateUtils.getTodayStartMillis() + 9 * 1000 * 3600 + 24 * 1000 * 3600
                    CalendarReminderUtils.addReminder(context, title, startTime)
                    true
                }

                // Only calendarRemindResult is posted on success; remindEnabled is left as it was.
                calendarRemindResult.value = result

            }
        }
    }

    /**
     * 执行签到任务
     */
    fun doSignIn(taskVM: SignInTask) {
        // A double task sends 1 to doSign and any other task sends 5. On success a double task
        // becomes Not_WatchAd_Double and a normal one WatchAd_Double, then the task is posted with
        // true; on error it is posted unchanged with false.
        rxHttpRequest {
            onRequest = {
                //去领取奖励
                val result =
                    WelfareRepository.doSign(if (taskVM.isDouble) 1 else 5).await()
                "doSignIn :${result}".logWarn("zdg")
                if (taskVM.isDouble){
                    taskVM.state = SignInTaskState.Not_WatchAd_Double
                }else{
                    taskVM.state = SignInTaskState.WatchAd_Double
                }
                taskSignState.value = Pair(true, taskVM)
            }
            onError = {
                taskSignState.value = Pair(false, taskVM)
            }
        }
    }

    fun report() {
        rxHttpRequest {
            // No onError is set, so a failed report goes unnoticed here; user_id falls back to "0"
            // when there is no user or no id.
            onRequest = {
                UserRepository.reportGameAddiction(
                    RandomUuidProvider.getUuid(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                ).await()
            }
        }
    }


    /**
     * Builds one task per list entry with a 1-based day; a null list yields an empty task list.
     */
    fun SignInDetailBean.buildSignInList(isNewUserSign: Boolean): SignInData2 {
        val tasks = arrayListOf<SignInTask>()

        var signedIndex = -1

        list?.forEachIndexed { index, signInTaskItem ->
            val taskVM = SignInTask().apply {
                day = index + 1
                // Gift entries (prizeType 2) keep the default coin value.
                if (signInTaskItem.prizeType != 2) {
                    coin = signInTaskItem.prizeVal
                }
                isGift = signInTaskItem.prizeType == 2

                if (signInTaskItem.isCurrentDay) {
                    signedIndex = index
                }

                // Only provisional, since signedIndex is known just for entries up to this one;
                // the second loop sets the final selection.
                selected = (signedIndex + 1 == index)

                isToday = signInTaskItem.isCurrentDay
                isNewUser = isNewUserSign

                // privilegeCashVal is divided by 100, so 250 becomes 2.5f; zero gives a default
                // PrivilegeCash.
                if (signInTaskItem.privilegeCashVal == 0) {
                    privilegeCash = PrivilegeCash()
                } else {
                    privilegeCash = PrivilegeCash(
                        true,
                        signInTaskItem.privilegeCashVal / 100f
                    )
                }


                isLast = index == list!!.size - 1
                dayText = if (signInTaskItem.isCurrentDay) "\u4eca\u65e5\u53ef\u9886" else "${index + 1}\u5929"
            }

            // Today's signed entry is Not_WatchAd_Double for new users; for others it is
            // WatchAd_Double, carrying adConfig, only when adConfig exists and isShowAd is true.
            // Earlier signed days are CheckIN_At_Before and unsigned days Not_CheckIN.
            if (isNewUserSign) {
                if (signInTaskItem.isSign) {
                    if (signInTaskItem.isCurrentDay) {
                        taskVM.state = SignInTaskState.Not_WatchAd_Double
                    } else {
                        taskVM.state = SignInTaskState.CheckIN_At_Before
                    }
                } else {
                    taskVM.state = SignInTaskState.Not_CheckIN
                }
            } else {
                if (signInTaskItem.isSign) {
                    if (signInTaskItem.isCurrentDay) {
                        if (adConfig != null) {
                            if (adConfig.isShowAd) {
                                taskVM.state = SignInTaskState.WatchAd_Double
                                taskVM.adConfig = adConfig
                            } else {
                                taskVM.state = SignInTaskState.Not_WatchAd_Double
                            }
                        } else {
                            taskVM.state = SignInTaskState.Not_WatchAd_Double
                        }
                    } else {
                        taskVM.state = SignInTaskState.CheckIN_At_Before
                    }
                } else {
                    taskVM.state = SignInTaskState.Not_CheckIN
                }
            }


            tasks.add(taskVM)
        }


        // Selects only the day after the current one: with seven entries and today at index 2,
        // only index 3 is selected. No current day, or today being last, selects nothing; with
        // several current days the last one counts.
        tasks.forEachIndexed { index, item ->
            if (signedIndex == -1) {
                item.selected = false
            } else {
                val nextSelectedIndex = signedIndex + 1
                if (nextSelectedIndex < tasks.size && index == nextSelectedIndex) {
                    item.selected = true
                } else {
                    item.selected = false
                }
            }

            // Only today's item is clickable, and only when the detail's isSigned is true.
            item.clickable = item.isToday && isSigned
        }
        return SignInData2(
            tasks, if (isNewUserSign) {
                SignInSourceType.NEWUSER
            } else {
                SignInSourceType.NORMAL
            }
        )
    }

}
