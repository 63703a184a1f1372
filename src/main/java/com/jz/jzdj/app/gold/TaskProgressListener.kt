/*
 * Receives GoldTaskProgress updates: task setup, per-cycle progress and cycle rewards.
 */
package com.jz.jzdj.app.gold

interface TaskProgressListener {
    fun onTaskInfoChanged()
    fun onCycleProgress(progressMs: Int, targetMs: Int)
    fun onCycleReward(cycle: Int, reward: Int)
}
