/*
 * Runs one 200 ms polling loop that drives three timers: a logged-out watch counter that sets
 * readyToStart after five minutes, the daily gold timer goldTimer, and a new-user progress counter
 * kept in milliseconds. goldTimer and the new-user counter only gain time while at least one
 * registered JobTask is enabled. When none is, progress is saved in seconds through SPUtils and
 * goldTimer is paused. When goldTimer finishes, or the new-user counter reaches its maximum, a
 * report goes through WelfareRepository and the reply updates the user bean and the LiveData
 * fields. Only refreshNewUserState, reached through adapterSignInfo, moves the new-user counter
 * out of NOTHING.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.app.gold.DailyGoldTask
import com.jz.jzdj.app.gold.JobFinishListener
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.DailyTaskInfo
import com.jz.jzdj.http.getAutoCatchMainScope
import com.lib.base_module.User
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.common.util.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/*
* 业务类定时任务
* */
object FloatGoldJobPresent {

    /**
     * True while the previous tick saw an enabled task; its change from true to false triggers the
     * save-and-pause branch of the loop.
     */
    private var watching = false
    private var watchTime: Int = 0
    /**
     * 300,000 ms at 200 ms per tick is 1,500 logged-out ticks before readyToStart becomes true.
     */
    private const val MAX_WATCH_TIME: Int = 5 * 60 * 1000
    private const val STEP_MS: Int = 200
    /**
     * Passed to fetchSignEscalation: 3 for the daily report, 2 for the new-user report.
     */
    private const val DAILY_REPORT_TYPE = 3
    private const val NEW_USER_REPORT_TYPE = 2
    /**
     * Guard flags let only one daily and one new-user report coroutine run at a time; each
     * coroutine clears its flag at the end, whatever the outcome.
     */
    private var dailyReporting = false
    /**
     * Set when the daily report ends with the "200" ParseException and cleared on a normal reply;
     * nothing in this object reads it.
     */
    var dailyTaskPending = false
    private var newUserReporting = false

    /**
     * The coroutines below assign LiveData.value, which LiveData only allows on the main thread.
     */
    private val scope: CoroutineScope = getAutoCatchMainScope()

    /**
     * A list, so registering the same task twice stores it twice, and one removeTask drops only
     * one copy.
     */
    private val tasks = mutableListOf<JobTask>()
    var jobState = MutableLiveData<JobState>()
    /**
     * Both values are in milliseconds; the maximum is the user bean's seconds times 1000.
     */
    val newUserProgress = MutableLiveData<Int>()

    val newUserMaxProgress = MutableLiveData<Int>()


    fun addTask(task: JobTask) {
        tasks.add(task)
    }

    fun removeTask(task: JobTask) {
        tasks.remove(task)
    }

    /**
     * Registers the observer with goldTimer, not with the jobState field of this object.
     */
    fun observeJobState(owner: LifecycleOwner, observer: Observer<JobState>) {
        goldTimer.observeJobState(owner, observer)
    }

    /**
     * Object properties initialize in textual order, so goldTimer exists before the init block
     * calls clearAll and startJob.
     */
    val goldTimer: DailyGoldTask = DailyGoldTask(object : JobFinishListener {
        override fun onFinish() {
            reportDailyJob()
        }
    })

    /**
     * 时候准备开始摇晃了
     */
    var readyToStart = MutableLiveData<Boolean>()

    /**
     * 下一个任务的类型
     */
    var nextTaskSpecies = MutableLiveData<Int>()

    /**
     * 摇晃是否激活了
     */
    var shakeActive = MutableLiveData<Boolean>()

    /**
     * Runs once, on first access to the object, after every field above is set, and launches the
     * polling loop; each further startJob call launches another loop over the same counters.
     */
    init {
        jobState.value = JobState.NOTHING
        newUserMaxProgress.value = 0
        nextTaskSpecies.value = 0
        readyToStart.value = false
        shakeActive.value = false
        newUserProgress.value = 0
        goldTimer.clearAll()
        startJob()
    }

    /**
     * 上报日常任务
     */
    private fun reportDailyJob() {
        // The goldTimer listener can fire again while a report is in flight; this guard drops the
        // repeat.
        if (dailyReporting) return
        Log.d("DailyGold", "上报日常任务")
        FloatGoldJobLog.log("上报日常任务")
        dailyReporting = true
        scope.launch {
            var parseError: ParseException? = null
            val dailyTask = try {
                val dailyTask = WelfareRepository.fetchSignEscalation(DAILY_REPORT_TYPE).await()
                dailyTask
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is ParseException) parseError = e
                null
            }
            // Fetched only in the HgBenchmark branch; if it fails, the coin fields below become
            // false and 0.
            val dayTheaterDetail: DailyTaskInfo? =
                if (ABTestPresenter.isHgBenchmark()) {
                    try {
                        WelfareRepository.fetchDayTheaterDetail().await()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null;
                }

            if (dailyTask != null) {
                FloatGoldJobLog.log("上报日常任务正常返回" + dailyTask.toJsonString())
                val bean = User.get()!!
                Log.d("DailyGold", "奖励金币toast")
                // Publishes the species the user had before this report, then stores the new one
                // from the reply.
                nextTaskSpecies.value = bean.user_next_task_specie
                bean.user_next_task_time = dailyTask.date_time
                bean.user_next_task_specie = dailyTask.species
                if (ABTestPresenter.isHgBenchmark()) {
                    bean.user_daily_is_receive = dayTheaterDetail?.hasCoin == true
                    bean.user_daily_task_coin = dayTheaterDetail?.coinNum ?: 0
                }
                dailyTaskPending = false
                goldTimer.reset()
                goldTimer.startJob()
            }
            val error = parseError
            // A ParseException with errorCode "200" is handled as the end of the daily tasks: next
            // time and species become 0, and the timer is reset but not restarted. Any other
            // failure leaves the bean and goldTimer unchanged.
            if (error != null && error.errorCode == "200") {
                FloatGoldJobLog.log("上报日常任务完结异常返回" + error.toJsonString())
                val bean = User.get()!!
                nextTaskSpecies.value = bean.user_next_task_specie
                bean.user_next_task_time = 0
                bean.user_next_task_specie = 0
                if (ABTestPresenter.isHgBenchmark()) {
                    bean.user_daily_is_receive = dayTheaterDetail?.hasCoin == true
                    bean.user_daily_task_coin = dayTheaterDetail?.coinNum ?: 0
                }
                goldTimer.reset()
                dailyTaskPending = true
            }
            dailyReporting = false
        }
    }

    private fun reportNewUserJob() {
        // If the request fails with anything other than the "200" ParseException, jobState stays
        // FINISH, so the loop calls this again on a later tick once newUserReporting is cleared.
        if (jobState.value != JobState.FINISH) return
        if (newUserReporting) return
        FloatGoldJobLog.log("上报新手任务")
        newUserReporting = true
        scope.launch {
            var parseError: ParseException? = null
            val newUser = try {
                val bean = WelfareRepository.fetchSignEscalation(NEW_USER_REPORT_TYPE).await()
                bean
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is ParseException) parseError = e
                null
            }
            if (newUser != null) {
                FloatGoldJobLog.log("上报新手任务正常返回" + newUser.toJsonString())
                val bean = User.get()!!
                // A normal reply and the "200" ParseException are handled alike: with max and
                // progress at 0 and state NOTHING, the loop stops advancing the counter.
                bean.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserTimer()
                jobState.value = JobState.NOTHING
            }
            val error = parseError
            if (error != null && error.errorCode == "200") {
                FloatGoldJobLog.log("上报新手任务完结异常返回" + error.toJsonString())
                val bean = User.get()!!
                bean.perday_sign_view_time = 0
                newUserMaxProgress.value = 0
                clearNewUserTimer()
                jobState.value = JobState.NOTHING
            }
            newUserReporting = false
        }
    }

    /**
     * 开始计时
     */
    fun startJob() {
        FloatGoldJobLog.log("计时工作初始化")
        scope.launch {
            while (true) {
                delay(STEP_MS.toLong())
                // readyToStart is cleared here only while watchTime is non-zero; once readyToStart
                // has been set, watchTime is already 0.
                if (User.isLogin() && watchTime != 0) {
                    watchTime = 0
                    readyToStart.value = false
                }

                if (!User.isLogin()) {
                    // Counting pauses while readyToStart is true and resumes only after something
                    // sets it back to false.
                    if (readyToStart.value == false) {
                        if (watchTime >= MAX_WATCH_TIME) {
                            readyToStart.value = true
                            watchTime = 0
                            FloatGoldJobLog.log("准备开晃")
                        } else {
                            FloatGoldJobLog.log("摇晃开始计时")
                            watchTime += STEP_MS
                        }
                    }
                }

                if (hasEnabledTask()) {
                    /**
                     * 是否正在计时
                     */
                    if (watching == false) {
                        FloatGoldJobLog.log("新手开始计时" + (newUserProgress.value.toString()) + " 工作状态" + jobState.value.toString() + " ")
                    }
                    goldTimer.addProgress(STEP_MS)
                    if (jobState.value == JobState.WORKING) {
                        // FINISH comes one tick after progress reaches the maximum: with max
                        // 10,000 and progress 9,800, one tick gives 10,000 and the next sets
                        // FINISH.
                        if (newUserProgress.value!! >= newUserMaxProgress.value!!) {
                            newUserProgress.value = newUserMaxProgress.value
                            jobState.value = JobState.FINISH
                            FloatGoldJobLog.log("新手当前进度被设置为完成")
                        } else {
                            newUserProgress.value = newUserProgress.value!! + STEP_MS
                            FloatGoldJobLog.log("新手当前进度${newUserProgress.value.toString()}")
                        }
                    }

                    if (jobState.value == JobState.FINISH) {
                        reportNewUserJob()
                    }
                    watching = true
                } else {
                    // Integer division stores seconds: 12,600 ms is saved as 12 and reloaded as
                    // 12,000, dropping up to 999 ms per pause.
                    if (watching) {
                        //结束计时 暂停
                        SPUtils.putUserValue(
                            "record_new_user_watch_time",
                            newUserProgress.value!! / 1000
                        );
                        goldTimer.pause()
                    }
                    watching = false
                }
            }
        }
    }

    /**
     * 适配签到信息，同时判断是否需要开始计时
     */
    fun adapterSignInfo() {
        // In the HgBenchmark branch the coin fields are refreshed before the new-user state;
        // elsewhere the state is refreshed at once.
        if (ABTestPresenter.isHgBenchmark()) {
            logWarn("adapterSignInfo", "zdg")
            scope.launch {
                try {
                    val dayTheaterDetail =
                        WelfareRepository.fetchDayTheaterDetail().await()
                    User.get()?.user_daily_is_receive = dayTheaterDetail.hasCoin == true
                    User.get()?.user_daily_task_coin = dayTheaterDetail.coinNum ?: 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the fetch, whether it succeeded or failed.
                refreshNewUserState()
            }
        } else {
            refreshNewUserState()
        }
    }


    /**
     * 停止计时
     */
    fun stopJob() {
        // jobState and newUserMaxProgress are left as they are, so a WORKING counter restarts from
        // 0 on the next enabled tick.
        goldTimer.reset()
        clearNewUserTimer()
    }

    /**
     * 清除新用户任务计时时
     * 在外界不需要使用
     */
    private fun clearNewUserTimer() {
        FloatGoldJobLog.log("清除新用户任务计时")
        newUserProgress.value = 0
        // Also zeroes the saved seconds, so loadNewUserProgress cannot restore the old progress.
        SPUtils.putUserValue("record_new_user_watch_time", newUserProgress.value)
    }

    /**
     * 获取新用户进度
     */
    private fun loadNewUserProgress(): Int {
        val watchTime: Int = SPUtils.getUserValue("record_new_user_watch_time", 0)
        // Saved in seconds by the loop, so it is converted back to milliseconds here.
        return watchTime * 1000
    }

    fun hasEnabledTask(): Boolean {
        // This check gates both goldTimer progress and the new-user counter on every tick.
        return tasks.any { it.enabled }
    }

    /**
     * 刷新新用户任务状态，已达到进度时上报新手任务
     */
    private fun refreshNewUserState() {
        logWarn("startTimeJob", "zdg")
        // goldTimer starts even when no user is present, before the early return.
        goldTimer.startJob()
        val bean = User.get() ?: return
        if (bean.isFinishNewUserJob) {
            FloatGoldJobLog.log("新手用户已经完成")
            jobState.value = JobState.NOTHING
            clearNewUserTimer()
        } else {
            newUserMaxProgress.value = bean.newUserMaxProgress * 1000
            FloatGoldJobLog.log("新手用户最大进度" + (newUserMaxProgress.value.toString()))
            // A maximum of 0 means there is no new-user target, so the counter stays in NOTHING.
            if (newUserMaxProgress.value != null && newUserMaxProgress.value == 0) {
                jobState.value = JobState.NOTHING
                clearNewUserTimer()
            } else {
                // Saved progress is loaded only when the in-memory counter is 0, so a live count
                // is never replaced by the coarser saved value.
                if (newUserProgress.value != null && newUserProgress.value == 0) {
                    newUserProgress.value = loadNewUserProgress()
                }
                FloatGoldJobLog.log("新手用户目前进度" + (newUserProgress.value.toString()))
                if (newUserProgress.value!! < newUserMaxProgress.value!!) {
                    jobState.value = JobState.WORKING
                } else {
                    jobState.value = JobState.FINISH
                    //新手用户完成
                    clearNewUserTimer()
                    reportNewUserJob()
                }
            }
        }
    }

    enum class JobState {
        NOTHING,
        WORKING,
        FINISH
    }

    /**
     * A registered task gates the loop: time is counted only while some registered task has
     * enabled set. label is not read in this object.
     */
    class JobTask {
        var enabled = false
        var label = ""
        var registered = false

        fun register() {
            addTask(this)
            registered = true
        }

        fun unregister() {
            // Duplicate entries are the same object, so clearing enabled stops it counting even if
            // another copy is still listed.
            enabled = false
            removeTask(this)
            registered = false
        }
    }

}
