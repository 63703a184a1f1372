/*
 * Keeps the anti-leech video links of a recommendation list fresh. A loop started at construction
 * checks the stored expiry each minute once data exists. fetchPlayUrl re-requests the links by
 * theater id when little time remains or a caller forces it. A successful fetch patches the new
 * URLs into the cached items, fills playUrls, sets playUrlReady and records a new expiry.
 * replacePlayList consumes those links, and clearPlayUrlTask resets everything.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.activity.shortvideo.updatePlayListUrls
import com.lib.common.ext.toJsonString
import crash.reporting.CrashReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//处理带防盗链视频推荐的基类
open class ExpiryVideoRecommendViewModel : VideoViewModel() {
    //防盗链接的过期时间
    private var expireTime: Long = 0L
    //播放列表
    private val playUrls = mutableListOf<PlayUrlBean>()
    /**
     * True only after a successful fetch, and back to false once the links are consumed or
     * cleared, so observers know when playUrls holds fresh data.
     */
    private val playUrlReady = MutableLiveData(false)
    private var refreshJob: Job? = null
    /**
     * Read once at construction from defaultRecommendType, so a subclass picks the list
     * fetchPlayUrl reads by overriding that method.
     */
    private var recommendType: RecommendEnum = defaultRecommendType()
    private val recommendData = MutableLiveData<RecommendVideoBigBean>()

    init {
        viewModelScope.launch {
            while (true) {
                // Each pass waits 60,000 ms; the loop lives in viewModelScope and ends when the
                // ViewModel is cleared.
                delay(1000 * 60)
                if (recommendData.value!=null){
                    "榜单合集：定时任务，每分钟检查一下防盗链".noopLog()
                    checkPlayUrlTime()
                }
            }
        }
    }

    open fun defaultRecommendType(): RecommendEnum {
        return RecommendEnum.CONLLECTIONDETAILS
    }

    /**
     * 替换掉当前视频播放列表，用以处理播放列表过期时的更新
     * @return true 如果列表有更新，否则false
     */
    fun replacePlayList(playList: ArrayList<PlayListItem>?): Boolean {
        // When the helper reports an update, the stored links are dropped so the same batch is not
        // applied twice, and readiness stays false until the next fetch.
        val isUpdate = updatePlayListUrls(playList, playUrls, 1)
        if (isUpdate) {
            playUrls.clear()
            playUrlReady.value = false
        }
        "榜单合集：替换播放列表的链接：${isUpdate}".noopLog()
        return isUpdate
    }

    fun getRecommendData(): MutableLiveData<RecommendVideoBigBean> {
        return recommendData
    }

    fun setExpireTime(expireTime: Long) {
        this.expireTime = expireTime
    }
    fun getExpireTime(): Long {
        return expireTime
    }
    /**
     * 当播放列表距过期不足6分钟时，需要刷新播放列表；force为true时强制刷新
     */
    fun checkPlayUrlTime(force: Boolean = false) {
        val now = ServerTimePresent.getServerTime()
        val remainingTime = expireTime - ServerTimePresent.getServerTime()
        "榜单合集：当前服务器时间:${now.formatTimestamp()}".noopLog()
        "榜单合集：检查防盗链的过期时间:${expireTime.formatTimestamp()}".noopLog()
        "榜单合集：检查防盗链的剩余过期时间:$remainingTime".noopLog()
        //未设置过期时间时不处理
        if (expireTime == 0L) return

        // force skips the remaining-time test but still needs a nonzero expiry, because the zero
        // check above returns first.
        if (force) {
            "榜单合集：触发强制刷新防盗链".noopLog()
            fetchPlayUrl()
            return
        } else {
            // The threshold is 1000*60*6*10 = 3,600,000 ms. An expiry 3,000,000 ms ahead fetches,
            // 4,000,000 ms ahead does not, and a passed expiry gives a negative remainder and
            // fetches.
            if (remainingTime < 1000 * 60 * 6 * 10) {
                "榜单合集：剩余时间不足，触发刷新防盗链".noopLog()
                fetchPlayUrl()
            } else {
                "榜单合集：剩余时间充足".noopLog()
                return
            }
        }
    }

    //清除任务
    fun clearPlayUrlTask() {
        "榜单合集：清除防盗链任务".noopLog()
        expireTime = 0L
        // Cancelling the in-flight fetch stops it from refilling playUrls or expireTime after the
        // reset.
        refreshJob?.cancel()
        playUrls.clear()
        playUrlReady.value = false
    }

    //拉取播发地址
    fun fetchPlayUrl() {
        // Calls made while a fetch is active are ignored, not queued.
        if (refreshJob?.isActive==true) return
        refreshJob = viewModelScope.launch {
            // HOTVIDEO reads feed_list and every other type reads list. Missing data, no ids or
            // any exception end the job with prior state unchanged.
            try {
                //使用缓存的数据
                val cacheDataModel = (if (recommendType == RecommendEnum.HOTVIDEO) {
                    //热播短剧
                    recommendData.value?.feed_list
                } else if (recommendType == RecommendEnum.CONLLECTIONDETAILS) {
                    recommendData.value?.list
                } else {
                    recommendData.value?.list
                })?: return@launch

                val ids = cacheDataModel.map { it.theater_id }.toList()
                if (ids.isEmpty()) return@launch

                val deferred = TheaterRepository.playUrl(
                    theaterIds = ids,
                )
                val response = deferred.await()

                // An empty response keeps the old links, readiness and expiry, so the next timer
                // tick retries.
                if (response.list.isNullOrEmpty()) {
                    "榜单合集：刷新防盗链失败，列表为空".noopLog()
                    return@launch
                }
                //更新原数据
                cacheDataModel?.forEach {
                    // A cached item is matched on all three keys; theater_id is compared against
                    // theaterId, and parent_id against theaterParentId.
                    val find = response.list?.find { item ->
                        it.theater_id == item.theaterId
                                && it.parent_id == item.theaterParentId
                                && it.num == item.theaterNum
                    }
                    if (find != null) {
                        it.video_url = find?.videoUrl ?: it.video_url
                    }
                }

                playUrls.clear()
                playUrls.addAll(response.list ?: emptyList<PlayUrlBean>())
                playUrlReady.value = true
                // A missing earliestExpiryTime stores 0, which makes later checks return early
                // until a new expiry is set.
                setExpireTime(response.earliestExpiryTime ?: 0L)
                "榜单合集：刷新防盗链成功 请求数量为${ids.size} 返回${response.list?.size ?: 0}:到期时间为 ${expireTime.formatTimestamp()}".noopLog()

                // A short result is reported, but the partial links are still kept.
                if ((response?.list?.size ?: 0) < ids.size) {
                    CrashReporter.report(
                        Throwable("榜单合集：防盗链刷新结果异常，请求数量为${ids.size} 返回${response?.list?.size ?: 0},ids:${ids.toJsonString()}")
                    )
                }
            } catch (e: Exception) {
                // 在协程异常时打印异常信息
                e.printStackTrace()
            }
        }
    }

    fun getPlayUrlReady() = playUrlReady
    /**
     * Returns the live list itself, so callers see it cleared by replacePlayList or refilled by
     * the next fetch.
     */
    fun getPlayUrls() = playUrls

    enum class RecommendEnum {
        HOTVIDEO,
        CONLLECTIONDETAILS
    }
}
