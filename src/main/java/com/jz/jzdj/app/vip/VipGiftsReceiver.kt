/*
 * Decides whether a one-time gift block may run, based on activity on the day first recorded as
 * the register date. Each distinct id passed to addTheaterId and each span of watch time passed to
 * addWatchDuration is written to SPUtils global values and cached in memory, so a restarted
 * process resumes the same totals. Reaching the id limit while the total time is still under the
 * time limit sets the hit flag. Going over either limit, or a change of day, ends the activity for
 * good. Call refreshConfig before tracking starts, otherwise the default limits apply.
 */
package com.jz.jzdj.app.vip

import com.jz.jzdj.app.vip.model.VipConfig
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

/**
 * VIP 礼包领取条件维护器
 * 1. 注册当日内，累计观看剧集数量达到规定值且累计观看时长未超出规定值，判定为规则命中；超出任一规定值则结束活动
 * 2. 自然日切日后结束活动，不再累计
 * 3. 用户杀进程，内存数据丢失，需从 SP 获取
 */
object VipGiftsReceiver {

    const val registerDateKey = "register_date_key"

    const val activityEndKey = "activity_end_key"

    const val hitRuleKey = "hit_rule_key"

    const val watchDurationKey = "watch_duration_key"

    const val theaterIdsKey = "theater_ids_key"

    const val defaultTheaterCount = 3

    const val defaultDurationMillis = 30 * 60 * 1000L

    /**
     * Stays null until refreshConfig runs, so the getters fall back to the defaults.
     */
    private var config: VipConfig? = null

    /**
     * Set once in init from the date check and the persisted end flag. After that, only
     * endActivity changes it, always to false.
     */
    private var vipActive: Boolean

    private var ruleHit: Boolean

    /**
     * -1 means not loaded yet. The getters then read the persisted value once.
     */
    private var cachedTheaterCount = -1

    private var cachedWatchDuration = -1L

    @get:JvmName("registerDateValue")
    private val registerDate by lazy(LazyThreadSafetyMode.NONE) { fetchRegisterDate() }

    /**
     * Runs on first use of the object. Reading the register date here stores the current time on
     * first launch, so that day becomes the activity day.
     */
    init {
        vipActive = isSameDayAsRegister(System.currentTimeMillis())
                && !SPUtils.getGlobalValue(activityEndKey, false)
        ruleHit = SPUtils.getGlobalValue(hitRuleKey, false)
    }

    /**
     * 添加观看时长，累计观看时长超过限制后，结束活动
     * 累计观看时长未达到限制，则根据剧集数量是否达到限制判断
     */
    fun addWatchDuration(duration: Long) {
        if (!isActiveNow()) return

        val oldDuration = SPUtils.getGlobalValue(watchDurationKey, 0L)
        val newDurationMillis = oldDuration + duration
        // With the default 30-minute limit, a stored 1,700,000 ms plus 200,000 gives 1,900,000,
        // which is over 1,800,000, so the activity ends. The total is still written below.
        if (newDurationMillis > getDurationLimit()) { // 累计观看时间超过规定值
            endActivity()
        } else if (getTheaterCount() == getTheaterLimit()) { // 如果剧集数量已经满足，则判定为“规则命中”
            setHitRule(true)
        }
        SPUtils.putGlobalValue(watchDurationKey, newDurationMillis)
        cachedWatchDuration = newDurationMillis
    }

    fun refreshConfig() {
        config = RemoteConfig.getValue("vip_config", VipConfig(0, 0L, "", "", ""))
    }

    fun addTheaterId(theaterId: Int) {
        if (!isActiveNow()) return

        val oldIdStr = SPUtils.getGlobalValue(theaterIdsKey, "")
        // The empty check matters because splitting "" yields one empty element, which would count
        // as one id.
        val ids = oldIdStr.takeIf { str -> str.isNotEmpty() }?.split(",") ?: emptyList()
        // A repeated id changes nothing, so ids are counted only once.
        if (ids.contains(theaterId.toString())) return

        val newCount = ids.size + 1
        // With the default limit of 3 and the stored ids "12,34", adding 56 makes 3 and can set
        // the hit flag. A fourth distinct id makes 4 and ends the activity.
        if (newCount > getTheaterLimit()) {
            endActivity()
        } else if (newCount == getTheaterLimit() && getWatchDuration() < getDurationLimit()) {
            // 剧集数量达到规定值且累计观看时长未超出，则判定为“规则命中”
            setHitRule(true)
        }

        val newIdStr = if (ids.isEmpty()) {
            theaterId.toString()
        } else {
            "$oldIdStr,$theaterId"
        }
        SPUtils.putGlobalValue(theaterIdsKey, newIdStr)
        cachedTheaterCount = newCount
    }

    /**
     * 活动尚未结束，且注册日期在当天为有效活动
     */
    fun isActive() = vipActive

    /**
     * 满足规则，则运行闭包。
     * 执行后，结束活动，并标记活动结束。
     */
    fun runIfEligible(block: () -> Unit) {
        if (vipActive && ruleHit) {
            block()
            // Ending straight after the block clears the hit flag and persists the end, so the
            // block runs at most once, even across restarts.
            endActivity()
        }
    }

    private fun isSameDayAsRegister(timeMillis: Long) =
        TimeDateUtils.isSameDay(getRegisterDate(), timeMillis)

    /**
     * 读取注册日期，尚未记录时以当前时间记录
     */
    private fun fetchRegisterDate(): Long {
        var registerDate = SPUtils.getGlobalValue(registerDateKey, 0L)
        if (registerDate == 0L) {
            registerDate = System.currentTimeMillis()
            SPUtils.putGlobalValue(registerDateKey, registerDate)
        }
        return registerDate
    }

    /**
     * 获取上次累计观看时长
     */
    private fun getWatchDuration(): Long {
        if (cachedWatchDuration == -1L) {
            cachedWatchDuration = SPUtils.getGlobalValue(watchDurationKey, 0L)
        }
        return cachedWatchDuration
    }

    /**
     * 获取上次累计的剧集数量
     */
    private fun getTheaterCount(): Int {
        if (cachedTheaterCount == -1) {
            cachedTheaterCount = SPUtils.getGlobalValue(theaterIdsKey, "")
                .takeIf { str -> str.isNotEmpty() }?.split(",")?.size ?: 0
        }
        return cachedTheaterCount
    }

    private fun getRegisterDate() = registerDate

    /**
     * A zero from remote config, as in the fallback value refreshConfig passes, means the default
     * is used.
     */
    private fun getDurationLimit() =
        config?.vipGiftsDurationLimit?.takeIf { it != 0L } ?: defaultDurationMillis

    private fun getTheaterLimit() =
        config?.vipGiftsTheaterCount?.takeIf { it != 0 } ?: defaultTheaterCount

    private fun endActivity() {
        // Makes repeat calls no-ops, so the flags are written only once.
        if (!vipActive) return

        vipActive = false
        // 结束活动时，将规则是否命中置为 false
        setHitRule(false)
        SPUtils.putGlobalValue(activityEndKey, true)
    }

    private fun setHitRule(value: Boolean) {
        ruleHit = value
        SPUtils.putGlobalValue(hitRuleKey, value)
    }

    /**
     * 注册日期为当日，且未结束
     */
    private fun isActiveNow(): Boolean {
        if (!vipActive) return false

        val isSameDay = isSameDayAsRegister(System.currentTimeMillis())
        if (!isSameDay) {
            // 注册日期非当天，则结束活动（隔天也不能再累计时长）
            endActivity()
        }
        return isSameDay
    }
}
