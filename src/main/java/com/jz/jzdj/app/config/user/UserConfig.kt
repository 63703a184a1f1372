/*
 * Fetches the user config from UserRepository on the main scope. A success records the fetch time,
 * keeps the ecpm refresh table and passes the barrage status to BarragePlayController; a failure
 * switches barrage off. findRefreshInterval reads the kept table, and refreshIfExpired refetches
 * only after an hour and only when no request it started is still pending.
 */
package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.FeedRefreshConfig
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

object UserConfig {
    /**
     * Starts at 0, so the first refreshIfExpired call always passes the age check.
     */
    private var lastFetchTime = 0L
    private var fetching = false
    /**
     * Null until a fetch succeeds; while null, findRefreshInterval uses the ConfigPresenter
     * default.
     */
    private var ecpmConfig: FeedRefreshConfig? = null

    fun refresh() {
        fetch()
    }

    fun fetch() {
        mainScope.launch {
            val result = UserRepository.getUserConfig().runCatching {
                await()
            }
            result.onSuccess {
                lastFetchTime = System.currentTimeMillis()
                val barrageConfig = it.barrageConfig.status
                BarragePlayController.BarragePlayer.initializeStatus(barrageConfig)
                ecpmConfig = it.ecpmConfig
                fetching = false
            }
            result.onFailure {
                //关闭弹幕
                BarragePlayController.BarragePlayer.initializeStatus(false)
                fetching = false
                it.printStackTrace()
            }
        }
    }

    /**
     * Returns the first matching bucket in list order. A bucket with low 100 and up 200 matches
     * ecpm 101 to 200, so 100 misses it. A bucket with up 0 and low 500 matches any ecpm above
     * 500. No match or no config gives the default.
     */
    fun findRefreshInterval(ecpm: Int): Int {
        val feedData = ecpmConfig?.ecpm_list?.find {
            if (it.up > 0) {
                //有最大值和最小值
                ecpm <= it.up && ecpm >= it.low + 1
            } else {
                ecpm > it.low
            }
        }
        return feedData?.refreshInterval ?: ConfigPresenter.getBottomFeedsRefreshInterval()
    }

    fun refreshIfExpired() {
        val now = System.currentTimeMillis()
        //和上次拉取时间相差大于一小时
        if (now - lastFetchTime <= 1000 * 3600) {
            return
        }
        //请求中忽略
        if (fetching) {
            return
        }
        // Set before fetch starts, so a second call made before it finishes returns early.
        fetching = true
        fetch()
    }
}
