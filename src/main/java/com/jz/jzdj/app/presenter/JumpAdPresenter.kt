/*
 * Keeps four public flags that tell ad slots whether the ad-free period is active for this device.
 * loadAdFreeConfig reads the remote ad_free_config, stores its scene list and recomputes the
 * remaining seconds. updateFreeTime recomputes only the seconds and reuses the stored scenes. Both
 * then call startTimer, which turns on the flag of each listed scene and schedules one coroutine
 * that clears every flag when the time runs out.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.data.response.AdFreeConfig
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.common.ext.logDebug
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object JumpAdPresenter {
    // 收藏页信息流
    const val COLLECTION_FEED = "COLLECTION_FEED"

    // 详情页信息流
    const val DETAIL_FEED = "DETAIL_FEED"

    // 详情页沉浸式
    const val DETAIL_DRAW = "DETAIL_DRAW"

    // 推荐页沉浸式
    const val RECOMMEND_DRAW = "RECOMMEND_DRAW"

    private val scope = getAutoCatchMainScope()
    /**
     * Seconds left in the ad-free window; zero or negative means it has expired.
     */
    private var remainingSeconds: Long = 0
    /**
     * Only one pending expiry job is kept, because startTimer cancels the previous one before
     * scheduling another.
     */
    private var timerJob: Job? = null

    /**
     * 收藏页信息流是否处于免广告状态
     */
    var collectionFeedEnabled = false

    /**
     * 详情页信息流是否处于免广告状态
     */
    var detailFeedEnabled = false

    /**
     * 详情页沉浸式是否处于免广告状态
     */
    var detailDrawEnabled = false

    /**
     * 推荐页沉浸式是否处于免广告状态
     */
    var recommendDrawEnabled = false

    /**
     * 免广告生效的场景
     */
    private var scenes: ArrayList<String> = arrayListOf()

    /**
     * 重置权限
     */
    private fun resetFlags() {
        collectionFeedEnabled = false
        detailFeedEnabled = false
        detailDrawEnabled = false
        recommendDrawEnabled = false
    }

    /**
     * 启动倒计时
     */
    private fun startTimer() {
        // Cancelling first keeps an older timer with an earlier deadline from clearing the flags
        // too soon.
        timerJob?.cancel()
        if (remainingSeconds > 0) {
            // Scene names that match none of the four constants are ignored.
            scenes.forEach {
                when (it) {
                    COLLECTION_FEED -> {
                        collectionFeedEnabled = true
                    }

                    DETAIL_DRAW -> {
                        detailDrawEnabled = true
                    }

                    DETAIL_FEED -> {
                        detailFeedEnabled = true
                    }

                    RECOMMEND_DRAW -> {
                        recommendDrawEnabled = true
                    }
                }
            }
            timerJob = scope.launch {
                // For example, remainingSeconds 400 gives a 400000 ms delay, after which all four
                // flags are cleared whatever the scene list held.
                delay(remainingSeconds * 1000)
                resetFlags()
            }
            timerJob?.start()
        } else {
            timerJob?.cancel()
            // When the window has expired, every flag goes off at once.
            resetFlags()
        }
    }

    fun loadAdFreeConfig() {
        // 记录用户设备注册时长
        val deviceRegisterTimestamp =
            User.get()?.device_register_timestamp ?: 0
        // If there is no user or no positive registration timestamp, the calculation is skipped
        // and the flags and timer are left as they were.
        if (deviceRegisterTimestamp > 0) {
            // 免广告时长策略配置
            val config = RemoteConfig.getConfigValue(
                "ad_free_config",
                AdFreeConfig(0, arrayListOf()),
            )
            // 设备注册时长对应的免广告时长戳
            val endTimeStamp = (User.get()?.device_register_timestamp ?: 0) + config.duration_seconds
            // 当前服务器时长戳
            val currentTimeStamp = ServerTimePresent.getServerTime() / 1000
            // 免广告剩余时长
            remainingSeconds = endTimeStamp - currentTimeStamp
            // remainingSeconds is registration seconds plus duration_seconds minus server
            // milliseconds divided by 1000. Registered at 1000 with duration 600 and server time
            // 1200000 ms gives 1600 - 1200 = 400.
            logDebug("免广告时长 = $remainingSeconds")
            logDebug(
                "免广告到期时间时长 = ${
                    TimeDateUtils.formatTimeOrDefault(
                        endTimeStamp * 1000,
                        "yyyy-MM-dd HH:mm:ss",
                    )
                }",
            )
            // A null scene list becomes empty, so no flag turns on even when time is left.
            scenes = (config.scenes ?: arrayListOf()) as ArrayList<String>
            startTimer()
        }
    }

    /**
     * Does the same time calculation as loadAdFreeConfig but leaves scenes untouched, so it relies
     * on an earlier load. Before any load the list is empty and only the expiry timer runs.
     */
    fun updateFreeTime() {
        // 记录用户设备注册时长
        val deviceRegisterTimestamp =
            User.get()?.device_register_timestamp ?: 0
        if (deviceRegisterTimestamp > 0) {
            // 免广告时长策略配置
            val config = RemoteConfig.getConfigValue(
                "ad_free_config",
                AdFreeConfig(0, arrayListOf()),
            )
            // 设备注册时长对应的免广告时长戳
            val endTimeStamp = (User.get()?.device_register_timestamp ?: 0) + config.duration_seconds
            // 当前服务器时长戳
            val currentTimeStamp = ServerTimePresent.getServerTime() / 1000
            // 免广告剩余时长
            remainingSeconds = endTimeStamp - currentTimeStamp
            logDebug("免广告时长 = $remainingSeconds")
            logDebug(
                "免广告到期时间时长 = ${
                    TimeDateUtils.formatTimeOrDefault(
                        endTimeStamp * 1000,
                        "yyyy-MM-dd HH:mm:ss",
                    )
                }",
            )
            startTimer()
        }
    }
}
