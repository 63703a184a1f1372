/*
 * View model for a ranked hot-video list, built on the expiry-aware recommend view model.
 * fetchHotList requests the real-time hot list, clears pending play-URL tasks, sets the expiry
 * time and then publishes the result as recommend data; getHotListItems turns that data into at
 * most ten ranked rows. True emissions from the barrage player's status flow become refresh
 * events. A one-shot string buffer passes content between setContent and consumeContent, and
 * loadBarrage wraps the barrage model as a suspend call.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.ThrowableExt
import com.lib.common.ext.showToast as showErrorToast
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class HotVideoListViewModel() : ExpiryVideoRecommendViewModel() {

    /**
     * The first value is true once a request finishes, including with an empty list, and false on
     * error; the second is always false here.
     */
    var loadingState: MutableLiveData<Pair<Boolean, Boolean>?> = MutableLiveData()
    var refreshState: MutableLiveData<Pair<Boolean, Boolean>?> = MutableLiveData()
    /**
     * Set to true when the hot list comes back null or empty.
     */
    var messageEvent: MutableLiveData<Any?> = MutableLiveData()

    val emptyFlag = MutableLiveData<Boolean>()

    /** The play view's info shows while the top-10 panel is closed. */
    val playInfoVisible = MutableLiveData<Boolean>()
    val topPanelOpen = MutableLiveData<Boolean>()

    /** True while the seek bar is dragged. */
    val progressDragging = MutableLiveData<Boolean>()
    private val refreshEvent = MutableLiveData<Unit>()

    private val barrageModel: BarrageModel = BarrageModel()

    private var contentBuffer = ""

    init {
        // The flow is collected in viewModelScope, so it stops when the view model is cleared;
        // false emissions are ignored.
        BarragePlayController.BarragePlayer.statusFlow.onEach { floatCount->
            if(floatCount) {
                refreshEvent.value = Unit
            }
        }.launchIn(viewModelScope)
    }

    override fun defaultRecommendType(): RecommendEnum {
        return RecommendEnum.HOTVIDEO
    }

    fun getRefreshEventLiveData(): LiveData<Unit> {
        return refreshEvent
    }

    /**
     * Reading empties the buffer, so the content is delivered once: after setContent("a"), the
     * first call returns "a" and the next returns "".
     */
    fun consumeContent(): String {
        if (contentBuffer.isEmpty()) return contentBuffer
        val copy = contentBuffer.toString()
        contentBuffer = ""
        return copy
    }

    fun setContent(content: String) {
        contentBuffer = content
    }

    fun getHotListItems(): List<HotListItemVM> {
        val bigBean = getRecommendData().value
        // Returns an empty list until recommend data has been loaded.
        return if (bigBean != null) bigBean.toHotListItems() else ArrayList()
    }

    // Loads in the view model scope; any failure yields an empty list
    suspend fun loadBarrage(minTime: Int): List<DanmakuItemData> = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            runCatching {
                barrageModel.load(minTime)
            }.onSuccess {
                continuation.resume(it)
            }.onFailure {
                continuation.resume(emptyList())
            }
        }
    }

    fun fetchHotList() {
        rxHttpRequest {
            onRequest = {
                val bigBean = TheaterRepository.realTimeHot().await()
                if (bigBean.list.isNullOrEmpty()) {
                    messageEvent.value = true
                } else {
                    // Old tasks are cleared and the new expiry is set before the data is
                    // published, so observers of the recommend data already see the new expiry.
                    clearPlayUrlTask()
                    // A missing earliest expiry time becomes 0.
                    setExpireTime(bigBean.earliest_expiry_time ?: 0)
                    "data load init expiryTime: ${(bigBean.earliest_expiry_time ?: 0).formatTimestamp()}".noopLog()
                    getRecommendData().value = bigBean
                }
                loadingState.value = Pair(true, false)
            }
            loadingType = 2
            onError = {
                showErrorToast(ThrowableExt.errorMessage(it))
                loadingState.value = Pair(false, false)
            }
            requestCode = "v1/theater/real_time_hot_list"
            loadingMessage = "加载中....."
        }
    }

    fun RecommendVideoBigBean.toHotListItems(): List<HotListItemVM> {
        return list?.mapIndexedNotNull { index, bean ->
            if (index > 9) {
                return@mapIndexedNotNull null
            }
            // Only the first three rows get medal icons. Index 0 gives rank 1, the top1 icon and
            // isTop3 true; index 3 gives rank 4, icon 0 and isTop3 false.
            val iconRes = when (index) {
                0 -> R.mipmap.icon_hot_top1
                1 -> R.mipmap.icon_hot_top2
                2 -> R.mipmap.icon_hot_top3
                else -> 0
            }
            val isTop3 = index <= 2
            HotListItemVM(
                rank = index + 1,
                rankBg = iconRes,
                coverUrl = bean.cover_url ?: "",
                title = bean.title,
                heatText = (bean.num_desc ?: "热度值113万").replace("热度值", ""),
                isTop3 = isTop3,
                parentId = bean.parent_id,
                theaterId = bean.theater_id,
                num = bean.num,
                materialId = bean.material_id
            )
        } ?: ArrayList()
    }

}
