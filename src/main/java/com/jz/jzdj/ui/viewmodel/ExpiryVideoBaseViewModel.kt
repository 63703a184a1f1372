/*
 * Keeps the anti-leech play URLs of an episode detail fresh. A coroutine started in init checks
 * once a minute whether the earliest expiry is less than six minutes away, and if so fetches new
 * URLs from the repository. Fetched URLs are written into the matching episodes of the detail and
 * also kept in a pending list with a validity flag, which replacePlayUrls later applies to a play
 * list and then resets. The job field stops fetches from overlapping, and clearPlayUrlTask cancels
 * the fetch and drops pending URLs. Nothing is checked or fetched until theaterDetail holds a
 * value.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.PlayListItem
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.activity.shortvideo.updatePlayListUrls
import com.lib.base_module.baseUI.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "播放详情："

/**
 *  含有视频的基类
 */
open class ExpiryVideoBaseViewModel : BaseViewModel() {
    @JvmField val theaterDetail = MutableLiveData<TheaterDetailBean>() //剧集详情
    private val playUrlValid = MutableLiveData(false) //播放地址是否有效
    private val playUrls = mutableListOf<PlayUrlBean>() //播放地址
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // The first check runs one minute after creation, and the loop lasts until
            // viewModelScope is cancelled.
            delay(1000 * 60)
            while (true) {
                if (theaterDetail.value != null) {

                    "${TAG}定时任务，每分钟检查一下防盗链".noopLog()
                    checkPlayUrlTime()
                }
                delay(1000 * 60)
            }
        }
    }
    //检查播放地址是否过期
    /**
     * 检查播放地址过期时间
     * @param forceRefresh 是否强制刷新（不受当前状态影响）
     */
    fun checkPlayUrlTime(forceRefresh: Boolean = false) {
        // 取最小过期时间
        val detail = theaterDetail.value ?: return
        // A missing expiry becomes 0, which the check below treats as unknown, so no refresh
        // happens, not even a forced one.
        val earliest = detail
            .earliest_expiry_time
            ?: 0
        val currentServerTime = ServerTimePresent.getServerTime()
        // Remaining time is in milliseconds. For example, an expiry 400000 ms after server time
        // leaves 400 s and no refresh, while 300000 ms triggers a fetch.
        val remainTime    = earliest - ServerTimePresent.getServerTime()

        "${TAG}服务器时间:${currentServerTime.formatTimestamp()}".noopLog()
        "${TAG}检查防盗链过期时间:${earliest.formatTimestamp()}".noopLog()
        ("${TAG}检查防盗链剩余过期时间:${String.format("%.2f", remainTime / 1000f)}秒").noopLog()

        if (earliest == 0L) return

        // The threshold is 1000 * 60 * 6 = 360000 ms, six minutes. forceRefresh is tested first,
        // so it fetches whatever time remains.
        when {
            // 强制刷新场景
            forceRefresh -> {
                "${TAG}强制刷新防盗链触发".noopLog()
                fetchPlayUrl()
            }

            // 正常逻辑
            remainTime >= 1000 * 60 * 6L -> {
                "${TAG}防盗链剩余时间充足".noopLog()
            }

            else -> {
                "${TAG}防盗链时间不充足，触发刷新".noopLog()
                fetchPlayUrl()
            }
        }
    }

    //清除播放地址
    fun clearPlayUrlTask() {
        "${TAG}清除当前页面的防盗链任务".noopLog()
        // Cancelling first stops an in-flight fetch from refilling the list after it is cleared.
        job?.cancel()
        playUrls.clear()
        playUrlValid.value = false
    }

    // 获取播放地址，已有请求进行中时不重复发起
    fun fetchPlayUrl() {
       // 不要把状态立即设为 false，除非你能保证在新数据到达后跟着设为 true
         if (job?.isActive == true) return
                // A finished or cancelled job lets a new fetch start, and an active one makes this
                // call return early.
                job =    viewModelScope.launch {
                    val detail = theaterDetail.value ?: return@launch
                    try {
                        val playUrlBean =
                            TheaterRepository.playUrl(theaterParentId = detail.id).await()
                        val list = playUrlBean.list
                        // An empty response leaves the old URLs, flag and expiry time as they
                        // were.
                        if (list.isNullOrEmpty()) {
                            "${TAG}空列表，防盗链刷新失败".noopLog()
                            return@launch
                        }

                        detail.theaters?.forEach {
                            // A match needs parent id, episode id and episode number all equal.
                            // Episodes without a match, or with a null videoUrl, keep their old
                            // URL.
                            val playUrl = list.firstOrNull { p ->
                                detail.id == p.theaterParentId && it.id == p.theaterId && it.num == p.theaterNum
                            }
                            if (playUrl != null) {
                                it.son_video_url = playUrl.videoUrl ?: it.son_video_url
                            }
                        }
                        playUrls.clear()
                        playUrls.addAll(list)
                        // The flag turns true only after the pending list has been fully replaced.
                        playUrlValid.value = true // 标记防盗链有效
                        // The new expiry is what the next minute's check compares against.
                        detail.earliest_expiry_time=playUrlBean.earliestExpiryTime
                        "${TAG}刷新防盗链行为完成，数量：${list.size} 过期时间: ${(detail.earliest_expiry_time?:0).formatTimestamp()}".noopLog()
                    } catch (e: Exception) {
                        // Failures are only printed, state is untouched, and a later check
                        // retries.
                        e.printStackTrace()
                    }
                }

    }

    fun getTheaterDetail() = theaterDetail

    fun getPlayUrlValid() = playUrlValid
    /**
     * Returns the live list, so callers see later clear and addAll calls.
     */
    fun getPlayUrls() = playUrls

    /**
     * 使用最新 playUrls 更新 [playList] 中对应剧集、集的播放地址。
     * @return 是否更新成功
     */
    fun replacePlayUrls(playList: ArrayList<PlayListItem>?): Boolean {
        val result = updatePlayListUrls(playList, playUrls, 0)
        // On success the pending URLs are consumed so the same batch is not applied twice. On
        // failure they stay for another attempt.
        if (result) {
            playUrls.clear()//替换完成清空防盗链表
            playUrlValid.value = false
        }
        "${TAG}替换列表中的播放地址:$result".noopLog()
        return result
    }

}
