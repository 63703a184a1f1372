/*
 * Tracks short-drama playback for analytics and keeps the watch history. Each startWatchVideo call
 * reports an exposure and reuses or adds a VideoWatchStatBean in watchStatList. It then launches a
 * coroutine that counts seconds until stopWatchVideo removes the bean and clears isPlaying, and
 * after that the counted duration is reported as action_episode_view. For source 1 the same loop
 * also adds to a per-drama WatchVideoTotalTimeInfo in watchTimeMap. That map is restored from
 * SPUtils on first use, capped at MAX_WATCH_RECORDS, saved on stop and read by shouldShowMark. The
 * last watched episode is stored separately, published through watchDramaInfo and sent to
 * TheaterRepository.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.data.response.VideoWatchStatBean
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.getGson
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VideoWatchPresent {
    private val coroutineScope = getAutoCatchMainScope()

    /**
     * 最多只允许缓存有MAX_WATCH_RECORDS条播放记录，超过这个数量的话，依次释放更新时间最早的播放记录
     */
    private const val MAX_WATCH_RECORDS = 100

    /**
     * True means the saved record has not been read yet; the first read of watchDramaInfo sets it
     * to false, so SPUtils is read once per process.
     */
    private var loaded = true

    /**
     * 最近一次观看的短剧信息，首次获取时从sp中恢复
     */
    var watchDramaInfo: MutableLiveData<WatchDramaInfo> = MutableLiveData()
        get() {
            // A stored record whose vid or dramaId is 0 is ignored, the same rule
            // recordLastVideoState keeps. A parse failure is only printed and leaves the LiveData
            // empty.
            if (loaded) {
                loaded = false
                val infoJson = SPUtils.getUserValue("record_watch_info", "")
                if (!TextUtils.isEmpty(infoJson)) {
                    try {
                        val info = getGson().fromJson(infoJson, WatchDramaInfo::class.java)
                        if (info.vid != 0 && info.dramaId != 0) {
                            // loaded is already false here, so this nested read of the property
                            // returns field instead of starting the restore again.
                            // LiveData.setValue must run on the main thread, so the first read
                            // must come from it too.
                            watchDramaInfo.value = info
                            WidgetManager.sendUpdateLastDramaBroadcast()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return field
        }

    /**
     * 正在统计的播放数据，每次开始播放时添加到这个队列里
     */
    var watchStatList: MutableList<VideoWatchStatBean> = mutableListOf()

    /**
     * 每个页面只有观看一次的记录
     * key为source
     */
    val pageStatMap = HashMap<Int, String>()

    /**
     *统计每次播放曝光的次数
     */
    var videoExposeNum = 0

    /**
     * 播放的曝光统计
     */
    fun videoPlayExpose(vid: Int, theaterNumber: Int, source: Int = 0) {
        // pageStatMap keeps only the last key per source. For source 1, episodes 5:1, 5:2, 5:1
        // give three events, while 5:1 twice in a row gives one.
        val key = "$vid:$theaterNumber"
        if (pageStatMap[source] == key) return
        val eventPage = when (source) {
            1 -> "page_drama_detail"
            2 -> "page_rank"
            3 -> "theater_collection_feed"
            4 -> "page_young_drama_detail"
            else -> "page_preferred_theater"
        }
        AnalyticsEvents.trackShow("theater_play_show", eventPage) {
            putAnyValue("theater_id", vid)
            putAnyValue("theater_number", theaterNumber)
        }
        pageStatMap[source] = key
        videoExposeNum++
        logDebug("剧播放的曝光统计 vid:${vid}" + " theater_number:${theaterNumber}" + " source:$source" + " videoExposeNum:$videoExposeNum")
        // True on every tenth counted exposure (10, 20, …) and false on each other one, so it
        // stays true only until the next exposure.
        FloatGoldJobPresent.shakeActive.value = (videoExposeNum % 10 == 0 && videoExposeNum > 0)
    }

    fun startWatchVideo(
        vid: Int,
        theaterNumber: Int,
        totalNum: Int = 0,
        source: Int,
        statMap: HashMap<String, String> = HashMap()
    ) {
        videoPlayExpose(vid, theaterNumber, source)
        // A bean that matches source, vid and episode is reused; otherwise a new one with duration
        // 0 is added. Its fourth argument is 1 when theaterNumber > totalNum: episode 12 of 10
        // gives 1, and with the default totalNum 0 any episode above 0 gives 1.
        val currStat = watchStatList.find {
            it.source == source && it.theater_id == vid && it.theater_number == theaterNumber
        } ?: VideoWatchStatBean(
            vid,
            0,
            theaterNumber,
            if (theaterNumber > totalNum) 1 else 0,
            source,
            false,
            statMap = statMap
        ).apply {
            watchStatList.add(this)
        }
        //已经在结算中统计，不作处理
        if (currStat.isPlaying) return

        // Only source 1 adds to the per-drama total; other sources get null, so
        // watchTimeInfo?.addWatchTime does nothing for them.
        val watchTimeInfo = if (source == 1) {
            watchTimeMap[vid] ?: addWatchVideoTimeInfo(WatchVideoTotalTimeInfo(vid))
        } else {
            null
        }
        // This is set before the launch, so if stopWatchVideo clears it before the coroutine body
        // starts, the loop is skipped and the duration stays 0.
        currStat.isPlaying = true

        coroutineScope.launch {
            if (currStat.isPlaying) {
                delay(1000)
                // Each tick adds a second before it checks the flag. A stop at 2.5 s is seen at
                // the 3 s tick, so the duration is 3, and a stop at 0.5 s still counts 1.
                do {
                    currStat.theater_duration++
                    watchTimeInfo?.addWatchTime(1)
                    logDebug("${vid}:$theaterNumber source:$source 播放时长${currStat.theater_duration}")
                    if (!currStat.isPlaying) { //统计完成
                        break
                    }
                    delay(1000)
                } while (true)
            }
            // A duration of 0 happens only when the loop never ran, and then nothing is reported.
            if (currStat.theater_duration > 0) {
                val eventPage = when (currStat.source) {
                    0 -> {
                        "page_preferred_theater"
                    }
                    // Source 1 also adds this session's seconds to the global
                    // detail_watch_video_time counter.
                    1 -> {
                        val watch_video_time =
                            SPUtils.getGlobalValue("detail_watch_video_time", 0)
                        SPUtils.putGlobalValue(
                            "detail_watch_video_time",
                            watch_video_time + currStat.theater_duration
                        )
                        "page_drama_detail"
                    }
                    2 -> {
                        "page_rank"
                    }
                    3 -> {
                        "theater_collection_feed"
                    }
                    // Source 4 is reported here as page_drama_detail, while videoPlayExpose uses
                    // page_young_drama_detail for it.
                    4 -> {
                        "page_drama_detail"
                    }
                    else -> {
                        "page_preferred_theater"
                    }
                }
                logDebug("上报看剧时长：${currStat.theater_duration}")
                AnalyticsEvents.trackAction(
                    "action_episode_view",
                    eventPage
                ) {
                    putAnyValue("page", eventPage)
                    putAnyValue("theater_id", currStat.theater_id)
                    putAnyValue("theater_number", currStat.theater_number)
                    putAnyValue("theater_duration", currStat.theater_duration)
                    putAnyValue("lock", currStat.lock)
                    putAnyValue("complete", currStat.isComplete)
                    // The extra statMap entries are added as strings, unless from_theater_id
                    // equals this drama's id.
                    filterFromTheaterStat(currStat.statMap, currStat.theater_id.toString())?.forEach { item ->
                        putAnyValue(item.key, "" + item.value)
                    }
                }
            }
        }
    }

    /**
     * The bean is removed from the list, so the next start makes a fresh one. The running
     * coroutine keeps its own reference, sees isPlaying false at its next tick and reports. With
     * no matching bean, only the save runs.
     */
    fun stopWatchVideo(vid: Int, theaterNumber: Int, source: Int, isComplete: Boolean = false) {
        val findItem = watchStatList.find {
            it.source == source && it.theater_id == vid && it.theater_number == theaterNumber
        }
        findItem?.let { statBean ->
            watchStatList.remove(statBean)
            statBean.isComplete = if (isComplete) 1 else 0
            statBean.isPlaying = false
        }
        // The whole map is saved on each stop. Seconds that the loop adds after this save are
        // stored only at the next save.
        saveWatchTimeMap() //保存看剧时长的map
    }


    /**
     * 来源剧与当前剧相同时不上报附加的统计字段
     */
    private fun filterFromTheaterStat(
        statMap: HashMap<String, String>,
        vid: String?
    ): HashMap<String, String>? {
        // A null or empty id leaves the map as it is. A match returns null, so the caller's
        // ?.forEach adds nothing.
        if (vid.isNullOrEmpty()) {
            return statMap
        }
        val theaterId = statMap["from_theater_id"]
        if (vid == theaterId) {
            return null
        }
        return statMap
    }


    /**
     * 数据结构：<剧ID,剧集总观看时间总数>
     * 该数据结构存历史播放的观看时间数据
     */
    private var watchTimeMapLoaded = false
    /**
     * Gson reads the JSON as a generic Map. Each value is turned back into JSON and parsed as
     * WatchVideoTotalTimeInfo, then keyed by its own vid. The flag is set first, so a failed parse
     * is not tried again, and the entries parsed before the failure are kept.
     */
    val watchTimeMap: MutableMap<Int, WatchVideoTotalTimeInfo> = mutableMapOf()
        get() {
            if (!watchTimeMapLoaded) {
                watchTimeMapLoaded = true
                val infoJson: String = SPUtils.getUserValue("user_watch_video_time_map", "")
                if (!TextUtils.isEmpty(infoJson)) {
                    try {
                        val map: Map<*, *> = getGson().fromJson(infoJson, Map::class.java)
                        for (entry in map) {
                            val info: WatchVideoTotalTimeInfo = getGson().fromJson(
                                entry.value.toJsonString(), WatchVideoTotalTimeInfo::class.java
                            )
                            field[info.vid] = info
                            logDebug("找到了缓存的播放信息 vid:${info.vid} watchTime:${info.watchTime}")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return field
        }

    private fun addWatchVideoTimeInfo(
        info: WatchVideoTotalTimeInfo
    ): WatchVideoTotalTimeInfo {
        watchTimeMap[info.vid] = info
        logDebug("新增了${info.vid}的剧统计时长任务")
        //整体的播放记录已经超过了上限
        if (watchTimeMap.size > MAX_WATCH_RECORDS) {
            // One pass finds the smallest updateTime and removes that entry, so 101 entries go
            // back to 100. The new entry has the current time, so an older entry is usually the
            // one removed.
            var minTime = Long.MAX_VALUE
            var deleteVid = -1
            for (item in watchTimeMap) {
                val value = item.value
                if (value.updateTime < minTime) {
                    minTime = value.updateTime
                    deleteVid = item.key
                }
            }
            if (deleteVid > -1) {
                watchTimeMap.remove(deleteVid)
            }
            logDebug("播放剧超过了次数,删除了${deleteVid}的剧统计")
        }
        return info
    }

    private fun saveWatchTimeMap() {
        SPUtils.putUserValue("user_watch_video_time_map", getGson().toJson(watchTimeMap))
    }

    /**
     * vid或dramaId为0时不记录
     */
    fun recordLastVideoState(
        vid: Int,
        dramaId: Int,
        duration: Int,
        videoName: String,
        img: String,
        dramaNum: Int,
        totalNum: Int,
        isComplete: Boolean
    ) {
        // A 0 id returns before anything is stored, broadcast or sent. The server call runs
        // afterwards, and its failure is only logged, so local state is updated either way.
        if (vid == 0 || dramaId == 0) return
        val info = WatchDramaInfo(vid, dramaId, duration, videoName, img, dramaNum, totalNum)
        SPUtils.putUserValue(
            "record_watch_info",
            info.toJsonString()
        )
        watchDramaInfo.value = info
        WidgetManager.sendUpdateLastDramaBroadcast()
        coroutineScope.launch {
            try {
                val result = TheaterRepository.saveWatch(vid, dramaId, duration, isComplete).await()
                logDebug("播放短剧 上报结果:$result 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:${isComplete}")
            } catch (e: Exception) {
                logDebug("播放短剧 上报结果: err:${e.message} 剧id${vid} id为${dramaId} 时长为${duration} 秒 完播:${isComplete}")
            }
        }
    }

    /**
     * Watch time and mark flags are zeroed and saved; updateTime is kept, so the eviction order
     * does not change.
     */
    fun resetAllWatchTime() {
        for (item in watchTimeMap) {
            item.value.isShowMark = 0
            item.value.watchTime = 0
        }
        saveWatchTimeMap()
    }

    /**
     * Returns 0 for a drama with no record.
     */
    fun getWatchTime(vid: Int): Int {
        val isShow = watchTimeMap.get(vid)?.watchTime ?: 0
        logDebug("获取${vid}的剧统计时长为：$isShow")
        return isShow
    }

    /**
     * 根据看剧时长是否需要显示评分弹窗
     * @param vid 为0则不需要展示
     * @param isMark
     * vid大于0&&时长达到弹出时长&&没标记过就需要显示，
     * 如果传1那么标记为已经展示过了
     */
    fun shouldShowMark(vid: Int, isMark: Int, shouldMark: Boolean = false): Boolean {
        // isMark 1 only marks the drama and returns false. Marks change memory only, and they are
        // saved at the next stop or reset.
        if (vid <= 0) return false

        val videoWatchTotalTimeInfo = watchTimeMap.get(vid) ?: return false
        when (isMark) {
            1 -> {
                videoWatchTotalTimeInfo.isShowMark = 1
                return false
            }
        }
        val isShowMark = videoWatchTotalTimeInfo.isShowMark == 1
        if (isShowMark) return false
        val watchTime = videoWatchTotalTimeInfo.watchTime

        val configValue = RemoteConfig.getConfigValue(
            "mark_config", MarkConfig(1, 5, 20)
        )
        // With type 1 the limit is scoringPopWinTime minutes: 5 means 300 s, so 299 s gives false
        // and 300 s gives true. Any other type uses 1200 s.
        val toShowMark = if (configValue.type == 1) {
            watchTime >= configValue.scoringPopWinTime * 60
        } else {
            watchTime >= 20 * 60
        }

        // shouldMark makes a positive answer one-time, because the next call sees isShowMark 1.
        if (toShowMark && shouldMark) {
            videoWatchTotalTimeInfo.isShowMark = 1
        }
        return toShowMark
    }

    /**
     * 将某个视频标记为已经弹出过
     */
    fun markVideoShown(vid: Int) {
        // Does the same as shouldShowMark with isMark 1, and ignores ids it does not know.
        if (vid <= 0) return

        val item = watchTimeMap[vid] ?: return
        item.isShowMark = 1
    }

    /**
     * Starts from the global SPUtils value. The setter logs every attempt but stores only
     * non-negative values that differ from the current one.
     */
    var lastRecommendTheaterId: Int =
        SPUtils.getGlobalValue<Int>("last_recommend_theater_id", 0)
        set(value) {
            "lastRecommendTheaterId save value:$value".logWarn("getSortList")
            if (value >= 0 && lastRecommendTheaterId != value) {
                field = value
                SPUtils.putGlobalValue("last_recommend_theater_id", value)
            }
        }

    /**
     * Uses Log.e when LogSwitch.isVideoWatchLog is on, and logWarn otherwise.
     */
    private fun logDebug(message: String?) {
        val showMessage = message ?: "null"
        if (LogSwitch.isVideoWatchLog) {
            Log.e("VideoWatchPresent", showMessage)
        } else {
            showMessage.logWarn("VideoWatchPresent")
        }
    }

    /**
     * Saved as JSON under record_watch_info and read back by the watchDramaInfo getter; a vid or
     * dramaId of 0 counts as no record.
     */
    @Keep
    data class WatchDramaInfo(
        var vid: Int = 0,
        var dramaId: Int = 0,
        var duration: Int = 0,
        var videoName: String = "",
        var img: String = "",
        var dramaNum: Int = 0,
        var totalNum: Int = 0,
    )

    /**
     * updateTime starts at creation and is refreshed by each addWatchTime; addWatchVideoTimeInfo
     * uses it to choose which drama to evict.
     */
    data class WatchVideoTotalTimeInfo(
        val vid: Int,
        var watchTime: Int = 0,
        var isShowMark: Int = 0,//0是未显示过评分弹窗，1是显示过
        var updateTime: Long = System.currentTimeMillis()
    ) {
        fun addWatchTime(i: Int) {
            watchTime += i
            updateTime = System.currentTimeMillis()
        }
    }

    /**
     * 看剧统计的来源页面
     */
    const val SOURCE_PREFERRED_THEATER = 0
    /**
     * These values match the source numbers in the when branches of videoPlayExpose and
     * startWatchVideo.
     */
    const val SOURCE_DRAMA_DETAIL = 1
    const val SOURCE_RANK = 2
    const val SOURCE_THEATER_COLLECTION = 3 // 追剧合集播放
    const val SOURCE_YOUNG_DRAMA_DETAIL = 4
}
