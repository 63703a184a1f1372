/*
 * Tracks watch time in milliseconds toward a daily gold target, publishes the job state through
 * LiveData and mirrors progress into the shared GoldTaskProgress. startJob loads the user's
 * target, clears progress on a day change, restores seconds saved by pause, rounds the target up
 * to whole gold cycles and marks the job WORKING or finishes it at once. While WORKING,
 * addProgress advances the count until the target is met, then sets FINISH and calls the
 * JobFinishListener. jobState is set with LiveData.setValue, so these calls must run on the main
 * thread.
 */
package com.jz.jzdj.app.gold

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobLog
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

class DailyGoldTask(private val finishListener: JobFinishListener) {


    companion object {
        fun clearSavedWatchTime() {
            SPUtils.putUserValue("record_watch_time", 0)
        }

        /**
         * Rounds up to the next multiple of the configured cycle, e.g. a 60000 ms cycle turns
         * 90000 into 120000, while exact multiples are returned unchanged.
         */
        fun roundToStep(taskTime: Int): Int {
            val s = ConfigPresenter.getGoldCycleMillis()
            return if (taskTime % s != 0) {
                ((taskTime / s) + 1) * s
            } else {
                taskTime
            }
        }

        // stored in seconds, returned in milliseconds
        fun getSavedWatchTime(): Int {
            return (SPUtils.getUserValue("record_watch_time", 0) as Number).toInt() * 1000
        }
    }


    private var targetTime = 0
    private var progressTime = 0
    private var nextTaskSpecies = 0

    fun reset() {
        progressTime = 0
        GoldTaskProgress.reset()
        clearSavedWatchTime()
    }

    fun resetNextTaskSpecies() {
        nextTaskSpecies = 0
    }

    fun getNextTaskSpecies(): Int {
        return nextTaskSpecies
    }

    /**
     * Unlike clearProgress, this keeps the saved watch time, so a later startJob can restore it.
     */
    fun clearAll() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        targetTime = 0
        progressTime = 0
    }

    fun clearProgress() {
        jobState.value = FloatGoldJobPresent.JobState.NOTHING
        progressTime = 0
        clearSavedWatchTime()
    }

    private val jobState: MutableLiveData<FloatGoldJobPresent.JobState> = MutableLiveData()
    fun getJobState(): FloatGoldJobPresent.JobState {
        //第一次初始化的状态  由后续逻辑区分是无任务  进行中 已完成
        return jobState.value ?: FloatGoldJobPresent.JobState.NOTHING
    }

    /**
     * Completion is checked before adding, so one call can overshoot and the next one clamps: with
     * target 120000, progress 110000 and dt 15000, one call reports 125000 and the following call
     * finishes at 120000.
     */
    fun addProgress(dtTime: Int) {
        if (jobState.value == FloatGoldJobPresent.JobState.WORKING) {
            if (progressTime >= targetTime) {
                progressTime = targetTime
                GoldTaskProgress.updateProgress(progressTime)
                jobState.value = FloatGoldJobPresent.JobState.FINISH
                // Kept until resetNextTaskSpecies is called or startJob sees a day change.
                nextTaskSpecies = User.get()?.user_next_task_specie ?: 0

                finishListener.onFinish()
                FloatGoldJobLog.log("日常当前进度已完成")
            } else {
                progressTime += dtTime
                GoldTaskProgress.updateProgress(progressTime)
                FloatGoldJobLog.log("日常任务${progressTime}/${targetTime}")
            }
        }
    }

    fun observeJobState(owner: LifecycleOwner, observer: Observer<FloatGoldJobPresent.JobState>) {
        jobState.observe(owner, observer)
    }

    fun startJob() {
        FloatGoldJobLog.log("DailyGoldTask startJob")
        val bean = User.get() ?: return
        if (bean.user_daily_is_receive) {
            FloatGoldJobLog.log("无日常任务")
            clearProgress()
            return
        }

        if (bean.user_next_task_time <= 0) {
            FloatGoldJobLog.log("job time  validate error")
            clearProgress()
            return
        }


        //跨天情况 进度归零
        val curTime = TimeDateUtils.formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd")
        // An empty stored date only records today, while a different date clears progress, species
        // and the saved seconds.
        var savedTime = SPUtils.getGlobalValue("job_date", "")
        if (savedTime.isEmpty()) {
            savedTime = curTime
            SPUtils.putGlobalValue("job_date", savedTime)
        }
        if (savedTime != curTime) {
            SPUtils.putGlobalValue("job_date", curTime)
            progressTime = 0
            nextTaskSpecies = 0
            clearSavedWatchTime()
        }

        //进度缓存恢复
        if (progressTime == 0) {
            progressTime = getSavedWatchTime()
        }

        targetTime = bean.user_next_task_time * 1000
        val cycleList = ConfigPresenter.getGoldCycleMillis()


        if (targetTime % cycleList != 0) {
            // Same rounding as roundToStep: a 90-second task with a 60000 ms cycle gets a 120000
            // ms target.
            targetTime = (targetTime / cycleList + 1) * cycleList
        }

        FloatGoldJobLog.log("日常任务${progressTime}/${targetTime}")

        if (progressTime < targetTime) {
            jobState.value = FloatGoldJobPresent.JobState.WORKING
        } else {
            jobState.value = FloatGoldJobPresent.JobState.FINISH
            clearSavedWatchTime()
        }
        GoldTaskProgress.reset()
        if (progressTime >= targetTime) {
            finishListener.onFinish()
        } else {
            GoldTaskProgress.setTaskInfo(bean.user_next_task_specie, targetTime, progressTime)
        }
    }


    /** Starts the job again after a pause or a pending report, from the saved progress. */
    fun resume() {
        startJob()
    }

    /** The cumulative coins of the cycle that the progress is in. */
    fun currentCoin(): Int = GoldTaskProgress.rewardForCycles(GoldTaskProgress.cycleOf(progressTime))

    /**
     * Progress is saved in whole seconds, so the sub-second part is dropped: 59999 ms is stored as
     * 59 and restored as 59000.
     */
    fun pause() {
        SPUtils.putUserValue("record_watch_time", progressTime / 1000)
        FloatGoldJobLog.log("暂停观看 并且记录时间$progressTime")
    }


}
