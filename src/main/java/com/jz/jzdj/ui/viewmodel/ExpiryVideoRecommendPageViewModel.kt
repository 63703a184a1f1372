/*
 * Keeps a list of recommended videos and, one minute after creation and then once a minute, checks
 * on server time whether play links within twenty items of the current position are about to
 * expire. When the earliest expiry in that window is under six minutes away, or a forced check
 * finds any expiry, it requests fresh URLs for the expiring theater ids. Matched URLs are written
 * into recommendList, and the response is cached in playUrls with refreshState set true. A caller
 * then hands its play list to replacePlayList, which applies the cache and resets it. The owner
 * must set getCurPosition, because while it returns a negative index no check finds anything.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.activity.shortvideo.updatePlayListUrls
import com.lib.common.ext.toJsonString
import crash.reporting.CrashReporter as ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class ExpiryVideoRecommendPageViewModel : VideoViewModel() {
    /**
     * Holds the one in-flight URL fetch, so fetchPlayUrls can skip starting another and
     * cancelRefreshTask can cancel it.
     */
    private var refreshJob: Job? = null

    /** 缓存候选播放链接（updatePlayListUrls 的第二个参数） */
    val playUrls: MutableList<PlayUrlBean> = ArrayList()

    /** 是否有可用的刷新结果（初始为 false） */
    val refreshState: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Filled by the owner, read by the window helpers and changed in place by fetchPlayUrls.
     */
    val recommendList: ArrayList<RecommendVideoBean> = ArrayList()

    companion object {
        /** 当前位置前后检查的条目数 */
        const val WINDOW_RADIUS = 20
    }

    /** 当前选中索引，默认 -1 视为不可用 */
    var getCurPosition: () -> Int = { -1 }

    /**
     * The loop runs in viewModelScope, so it ends when the view model is cleared.
     */
    init {
        // 首次延迟一分钟，之后每分钟检查一次
        viewModelScope.launch {
            delay(60_000L)
            while (true) {
                if (recommendList.size > 0) {
                    "推荐：定时任务，每分钟检查一下防盗链".noopLog()
                    checkPlayUrlTime()
                }
                delay(60_000L)
            }
        }
    }

    /**
     * 以窗口 ±WINDOW_RADIUS 内视频播放链接的 video_expiry_time 为准，取到期时间戳最小值（最早过期）。
     */
    fun getEarliestExpiryTime(): Long {
        val position = getCurPosition()
        // A result of 0 means no usable expiry, which makes checkPlayUrlTime return early.
        if (position < 0) return 0L
        val list = recommendList
        if (list.isEmpty()) return 0L
        // With 30 items, position 5 gives the window 0..25 and position 28 gives 8..29.
        val start = (position - WINDOW_RADIUS).coerceAtLeast(0)
        val end = (position + WINDOW_RADIUS).coerceAtMost(list.size - 1)
        var min = Long.MAX_VALUE
        for (i in start..end) {
            val t = list[i].video_expiry_time ?: 0L
            // Missing or non-positive expiries are skipped so they can never become the minimum.
            if (t > 0L && t < min) min = t
        }
        return if (min == Long.MAX_VALUE) 0L else min
    }

    /**
     * 返回当前窗口内需要续期的 theater_id 列表。
     *
     * video_expiry_time 不为空且剩余有效时间（过期毫秒 - 当前服务器时间）<= 6 分钟时加入续期。
     */
    fun getExpiringTheaterIds(): List<Int> {
        val result = ArrayList<Int>()
        val position = getCurPosition()
        if (position < 0) return result
        val list = recommendList
        if (list.isEmpty()) return result
        val start = (position - WINDOW_RADIUS).coerceAtLeast(0)
        val end = (position + WINDOW_RADIUS).coerceAtMost(list.size - 1)
        val nowMs = ServerTimePresent.getServerTime()
        // 与 checkPlayUrlTime() 一致：当前路径固定用 6 分钟阈值（360_000ms）
        val thresholdMs = 6 * 60 * 1000L
        for (i in start..end) {
            val item = list[i]
            val expiry = item.video_expiry_time ?: 0L
            // Links that have already expired also qualify; an expiry 300000 ms after now leaves
            // 300000, which is within 360000, so the id is added.
            val needRefresh = expiry != 0L && (expiry - nowMs) <= thresholdMs
            if (needRefresh) {
                result.add(item.theater_id)
            }
        }
        return result.toList()
    }

    /**
     * 用于 updatePlayListUrls 的候选列表；匹配返回 true 时会清空 [playUrls] 并重置 [refreshState]。
     *
     * @param playList 待更新的播放列表
     */
    fun replacePlayList(playList: ArrayList<PlayListItem>?): Boolean {
        val replaced = updatePlayListUrls(
            playList,
            playUrls,
            1,
        )
        // The cache is used once: clearing it stops the same URLs being applied again, and
        // observers of refreshState see false.
        if (replaced) {
            playUrls.clear()
            refreshState.value = false
        }
        "推荐：替换播放列表的链接：$replaced".noopLog()
        return replaced
    }

    /**
     * 检查播放链接过期时间
     *
     * @param force 是否强制刷新。true 时不检查剩余时间直接获取；false 时剩余时间不足 6 分钟才获取
     */
    fun checkPlayUrlTime(force: Boolean = false) {
        val earliestExpiryTime = getEarliestExpiryTime()
        val currentTime = ServerTimePresent.getServerTime()
        val leftTime = earliestExpiryTime - currentTime
        "推荐：服务器时间:${currentTime.formatTimestamp()}".noopLog()
        "推荐：检查防盗链的过期时间:${earliestExpiryTime.formatTimestamp()}".noopLog()
        "推荐：检查防盗链的剩余过期时间:${leftTime}".noopLog()
        // With no known expiry in the window nothing happens, even when force is true.
        if (earliestExpiryTime == 0L) return
        if (force) {
            "推荐：触发强制刷新防盗链".noopLog()
            fetchPlayUrls()
        } else {
            // A leftTime of 200000 ms is below 360000 and starts a fetch; 400000 only logs that
            // time is sufficient.
            if (leftTime < 6 * 60 * 1000) {
                "推荐：剩余时间不足，触发刷新防盗链".noopLog()
                fetchPlayUrls()
            }else{
                "推荐：剩余时间充足".noopLog()
            }
        }
    }

    fun cancelRefreshTask() {
        "推荐：清除防盗链任务".noopLog()
        refreshJob?.cancel()
        // 取消续期任务、清空可复用候选，并将 refreshState 置 false，回到初始状态
        playUrls.clear()
        refreshState.value = false
    }

    /**
     * 获取待续期的 theaterIds，与 recommendList 按 theater_id + parent_id + num 匹配后写入 video_url，
     * 并将结果缓存为 [playUrls] 供 [replacePlayList] 使用，同时将 [refreshState] 置为 true。
     */
    fun fetchPlayUrls() {
        // Stops the timer and forced checks from running overlapping requests.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            try {
                // The ids are taken when the coroutine runs, from the position at that moment.
                val theaterIds = getExpiringTheaterIds()
                val allNetRes = TheaterRepository.playUrl(
                    theaterIds = theaterIds
                ).await()
                val theaterList = allNetRes.list
                // On an empty result the cache and refreshState keep their previous values.
                if (theaterList.isNullOrEmpty()) {
                    "推荐：刷新防盗链失败，列表为空".noopLog()
                    return@launch
                }
                for (item in recommendList) {
                    // theater id, parent id and num must all match.
                    val matched = theaterList.firstOrNull { rec ->
                        item.theater_id == rec.theaterId &&
                                item.parent_id == rec.theaterParentId &&
                                item.num == rec.theaterNum
                    }
                    if (matched != null) {
                        // A null URL in the response keeps the existing one.
                        item.video_url = matched.videoUrl ?: item.video_url
                    }
                }
                playUrls.clear()
                playUrls.addAll(theaterList)
                refreshState.value = true
                // This expiry is only logged here.
                val newExpiryTime = allNetRes.earliestExpiryTime ?: 0L
                (
                    "推荐：刷新防盗链成功 请求数量为${theaterIds.size} 返回${theaterList.size}:到期时间为 ${
                        newExpiryTime.formatTimestamp(
                        )
                    }"
                ).noopLog()
                // Fewer results than requested ids are reported with the ids as JSON.
                if (theaterList.size < theaterIds.size) {
                    ErrorReporter.report(Throwable("推荐：防盗链刷新结果异常，请求数量为${theaterIds.size} 返回${theaterList.size},ids:${theaterIds.toJsonString()}"))
                }
            } catch (e: Exception) {
                // Any failure, including the network call, is only printed and leaves state
                // unchanged.
                e.printStackTrace()
            }
        }
    }
}
