/*
 * Splits one timed task into fixed-length cycles and notifies listeners of progress within the
 * current cycle and of the cumulative reward as each cycle ends. Callers reset it, call
 * setTaskInfo, then pass absolute progress to updateProgress. All of its state is global to the
 * object.
 */
package com.jz.jzdj.app.gold

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.FloatGoldJobLog

object GoldTaskProgress {
    private var totalReward = 0
    private var totalTimeMs = 0
    private var cycleCount = 0
    private var rewardPerCycle = 0
    private var lastCycleTimeMs = 0
    private var currentCycle = 0
    var cycleProgressMs = 0
        private set
    private var cycleLengthMs = 60 * 1000

    init {
        // The cycle length is read once, when the object is first used.
        cycleLengthMs = ConfigPresenter.getGoldCycleMillis()
    }

    val previousCycleReward: Int
        get() = rewardForCycles(currentCycle - 1)

    fun cycleOf(timeMs: Int): Int = timeMs / cycleLengthMs + 1

    /**
     * Gives the cumulative reward after a number of cycles. The last cycle returns totalReward, so
     * the remainder of the division is paid there: a reward of 100 over 3 cycles gives 33, then
     * 66, then 100.
     */
    fun rewardForCycles(cycles: Int): Int =
        when {
            cycles < 0 -> 0
            cycles == cycleCount -> totalReward
            else -> cycles * rewardPerCycle
        }

    val currentCycleTargetMs: Int
        get() =
            if (currentCycle == cycleCount) lastCycleTimeMs
            else cycleLengthMs

    fun updateProgress(timeMs: Int) {
        val cycle = cycleOf(timeMs)
        if (cycle != currentCycle) {
            // The cycle being left is reported with its cumulative reward, e.g. crossing into
            // cycle 2 reports (1, rewardForCycles(1)).
            listeners.forEach { it.onCycleReward(currentCycle, rewardForCycles(currentCycle)) }
            currentCycle = cycle
        }
        cycleProgressMs =
            if (currentCycle == 1) timeMs else timeMs - (currentCycle - 1) * cycleLengthMs
        if (cycleCount == 1 && cycleProgressMs >= currentCycleTargetMs) {
            listeners.forEach { it.onCycleReward(cycleCount, totalReward) }
        }
        listeners.forEach {
            it.onCycleProgress(cycleProgressMs, currentCycleTargetMs)
        }
    }

    private val listeners = mutableListOf<TaskProgressListener>()

    fun addListener(listener: TaskProgressListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: TaskProgressListener) {
        listeners.remove(listener)
    }

    fun reset() {
        totalReward = 0
        totalTimeMs = 0
        cycleCount = 0
        rewardPerCycle = 0
        lastCycleTimeMs = 0
        currentCycle = 0
        cycleProgressMs = 0
    }

    /**
     * totalTime must be above zero, since cycleCount divides the reward. For example, 150000 ms
     * with a 60000 ms cycle gives 3 cycles, the last one 30000 ms long.
     */
    fun setTaskInfo(reward: Int, totalTime: Int, progressMs: Int) {
        totalReward = reward
        totalTimeMs = totalTime
        cycleCount = if (totalTimeMs % cycleLengthMs == 0) {
            (totalTime / cycleLengthMs)
        } else {
            (totalTime / cycleLengthMs) + 1
        }

        lastCycleTimeMs = if (cycleCount * cycleLengthMs > totalTimeMs) {
            totalTimeMs - (cycleCount - 1) * cycleLengthMs
        } else {
            cycleLengthMs
        }
        rewardPerCycle = reward / cycleCount
        currentCycle = cycleOf(progressMs)

        FloatGoldJobLog.log("setTaskInfo:$currentCycle / $cycleCount")

        listeners.forEach { it.onTaskInfoChanged() }
    }
}
