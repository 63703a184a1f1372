/*
 * Holds paged recommendation data for a short-video list and loads danmaku for playback.
 * theaterRecommend fetches page 1, replaces recommendList and sets page to 2. loadMoreRecommend
 * then appends the current page and advances it. Both publish through recommendList2 and report a
 * (success, hasMore) pair. A non-empty result calls cancelRefreshTask, and refreshEvent fires
 * whenever the barrage player's status flow emits true.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showAlertToast
import com.lib.common.ext.errorMessage as toMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RecommendVideoListViewModel : ExpiryVideoRecommendPageViewModel() {

    private val _refreshEvent = MutableLiveData<Unit>()
    val refreshEvent: LiveData<Unit> get() = _refreshEvent
    private val barrageModel = BarrageModel()

    /**
     * Text handed out once through fetchPendingContentOnce and replaced by updatePendingContent.
     */
    private var pendingContent = ""

    /**
     * Next page to request: 2 after a non-empty first load, 1 after an empty one, and one more
     * after each non-empty load-more.
     */
    private var page = 1
    private val pageSize = 20

    /**
     * First value tells whether the request succeeded, second whether more pages remain (the
     * inverse of is_end); errors post false to false.
     */
    var theaterLoadState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var loadMoreState: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var emptyState: MutableLiveData<Any> = MutableLiveData()

    /** True while the seek bar is dragged. */
    val progressDragging = MutableLiveData<Boolean>()

    var recommendList2: MutableLiveData<ArrayList<RecommendVideoBean>> = MutableLiveData(arrayListOf())

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        BarragePlayController.BarragePlayer.statusFlow.onEach {
            if (it) {
                _refreshEvent.value = Unit
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Returns the stored text and clears it, so a second call returns empty until
     * updatePendingContent is called again.
     */
    fun fetchPendingContentOnce(): String {
        return if (pendingContent.isNotEmpty()) {
            pendingContent.also { pendingContent = "" }
        } else pendingContent
    }

    fun updatePendingContent(content: String) {
        pendingContent = content
    }

    //加载弹幕数据
    suspend fun loadBarrage(poi: Int): List<DanmakuItemData> = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            // Any failure from barrageModel.load resumes the caller with an empty list instead of
            // throwing.
            runCatching {
                barrageModel.load(poi)
            }.onSuccess {
                continuation.resume(it)
            }.onFailure {
                continuation.resume(listOf())
            }
        }
    }

    fun loadMoreRecommend() {
        rxHttpRequest {
            onRequest = {
                val body =
                    TheaterRepository.recommend(page, pageSize).await()
                val list = body.list
                if (!list.isNullOrEmpty()) {
                    cancelRefreshTask()
                    "请求到了新数据:过期时间为 ${(body.earliest_expiry_time?.toLong()?:0).formatTimestamp()}".noopLog()
                    recommendList.addAll(list)
                    // recommendList is the same instance each time, so reassigning it is what
                    // notifies observers of the appended items.
                    recommendList2.value = recommendList
                    // Advances only when items arrived, so an empty page is requested again at the
                    // same number.
                    page += 1
                }
                loadMoreState.value = true to !body.is_end
            }
            onError = {
                it.toMessage().showAlertToast()
                loadMoreState.value = false to false
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v2/theater/recommend"
        }
    }

    fun theaterRecommend() {
        rxHttpRequest {
            onRequest = {
                val body =
                    TheaterRepository.recommend(1, pageSize).await()
                recommendList.clear()
                val list = body.list
                theaterLoadState.value = true to !body.is_end
                if (!list.isNullOrEmpty()) {
                    cancelRefreshTask()
                    "请求到了新数据:过期时间为 ${(body.earliest_expiry_time?.toLong()?:0).formatTimestamp()}".noopLog()
                    recommendList.addAll(list)
                    recommendList2.value = recommendList
                    // Page 1 is already loaded, so the next load-more asks for page 2.
                    page = 2
                } else {
                    // Only an empty first page sets this; recommendList was already cleared above,
                    // so the list stays empty.
                    emptyState.value = true
                    page = 1
                }
            }
            onError = {
                it.toMessage().showAlertToast()
                theaterLoadState.value = false to false
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "v2/theater/recommend"
        }
    }

}
