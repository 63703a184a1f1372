/*
 * Loads a theater set's episode list, turns it into list-item view models, toggles whether the set
 * is collected, and runs VIP purchase and order-status requests. Detail loads publish their
 * response through the inherited getRecommendData() LiveData and reset expiry and play-url state
 * first; getRecommendItems later maps that response into items and emits positionEvent along the
 * way. Collect and cancel calls change isCollected only after the server call succeeds and report
 * the outcome through PublishLiveData. The suspend VIP helpers wrap callback-style requests and
 * resume with either the response or Unit, so callers have to check what they got back.
 */
package com.jz.jzdj.ui.activity.collection.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VideoCollectionDetailsViewModel : ExpiryVideoRecommendViewModel() {
    /**
     * A negative nextId is clamped to 0, so -1 requests from 0. An empty list only raises
     * emptyState and keeps the previously published data. Otherwise the response replaces it,
     * after pending play-url work is cleared and the expiry time is reset (0 when the server omits
     * it).
     */
    fun getVideoCollectionDeatils(setId: Int, nextId: Int) {
        var mNextId=nextId;
        if(mNextId<0){
            mNextId=0
        }
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.detail(setId, mNextId).await()
                if (rsp.list.isNullOrEmpty()) {
                    emptyState.value = true
                } else {
                    clearPlayUrlTask()
                    setExpireTime(rsp.earliest_expiry_time ?: 0L)
                    "data load init expiryTime: ${ rsp.earliest_expiry_time ?: 0L }".noopLog()
                    isCollected = rsp.is_set_collect == 1
                    getRecommendData().value = rsp
                }
                logWarn("rsp.next_id:${rsp.next_id}","zdg")
            }
            loadingType = 2
            onError = {
                showToast(it.errorMessage())
            }
            requestCode = "v1/theater_parent_set/detail"
            loadingMessage = "加载中....."
        }
    }

    /**
     * Sends the same request and handles the response the same way as getVideoCollectionDeatils.
     * It differs only in using loadingType 0 and in logging next_id only when the list is
     * non-empty.
     */
    fun loadNextVideoCollectionDeatils(setId: Int, nextId: Int) {
        var mNextId=nextId;
        if(mNextId<0){
            mNextId=0
        }
        rxHttpRequest {
            onRequest = {
                val rsp =
                    TheaterRepository.detail(setId, mNextId).await()
                if (rsp.list.isNullOrEmpty()) {
                    emptyState.value = true
                } else {
                    clearPlayUrlTask()
                    setExpireTime(rsp.earliest_expiry_time ?: 0L)
                    "data load init expiryTime: ${(rsp.earliest_expiry_time ?: 0L).formatTimestamp()}".noopLog()
                    isCollected = rsp.is_set_collect == 1
                    getRecommendData().value = rsp
                    logWarn("load rsp.next_id:${rsp.next_id}","zdg")
                }
            }
            loadingType = 0
            onError = {
                showToast(it.errorMessage())
            }
            requestCode = "v1/theater_parent_set/detail"
            loadingMessage = "加载中....."
        }
    }

    /**
     * Set from is_set_collect == 1 on every non-empty load, then flipped locally after a
     * successful collect or cancel.
     */
    var isCollected: Boolean = false
    var emptyState = MutableLiveData<Any>()
    val collectResult = PublishLiveData<Boolean>()
    /**
     * The first value is success; the second echoes the show flag passed to doCollection.
     */
    val collectStatus = PublishLiveData<Pair<Boolean, Boolean>>()
    /**
     * Holds the zero-based list index and the parent_id of the item flagged with is_position == 1.
     */
    val positionEvent = PublishLiveData<Pair<Int, Int>>()

    /** Whether the task tip shows the WeChat icon, as the last task result said. */
    val wechatIconShown = MutableLiveData<Boolean>()

    fun updateWechatIcon(shown: Boolean) {
        wechatIconShown.value = shown
    }
    val vipGoodsLiveData = MutableLiveData<VipGoodsListBean>()
    val cancelOrderResult = MutableLiveData<Any>()
    val vipOrderStatus = MutableLiveData<VipOrderStatus>()
    val vipStatusLiveData = MutableLiveData<VipStatusBean>()

    fun cancelOrder(orderId: String?) {
        // A null or empty id returns without sending any request.
        if (orderId == null || orderId.isEmpty()) return
        rxHttpRequest {
            onRequest = {
                cancelOrderResult.value = VipRepository.cancelOrder().await()
            }
        }

    }

    /*
        取消收藏
     */
    fun cancleCollection(setId: Int) {
        // On failure collectResult becomes false and isCollected keeps its value.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.doingLook(setId, false).await()
                collectResult.value = true
                isCollected = false
            }
            loadingType = 0
            onError = {
                collectResult.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    /**
     * Suspends until payVip finishes. It resumes with the response on success and with Unit on
     * error, so Unit is the failure signal.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?): Any? =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val rsp = VipRepository.payVip(payWay, productId).await()
                    continuation.resume(rsp)
                }
                loadingType = 0
                requestCode = "v1/vip/pay"
                onError = {
                    continuation.resume(Unit)
                }
            }
        }

    /**
     * Works like createVipOrder but calls signPay. Failure likewise resumes with Unit.
     */
    suspend fun createVipSignOrder(payWay: Int, productId: String?): Any? =
        suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val rsp = VipRepository.signPay(payWay, productId).await()
                    continuation.resume(rsp)
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = {
                    continuation.resume(Unit)
                }
            }
        }

    /*
        收藏
     */
    fun doCollection(setId: Int, show: Boolean) {
        // On success isCollected becomes true and collectStatus emits (true, show). On error it
        // emits (false, show) and leaves isCollected unchanged.
        rxHttpRequest {
            onRequest = {
                TheaterRepository.doingLook(setId, true).await()
                collectStatus.value = Pair(true, show)
                isCollected = true
            }
            loadingType = 0
            onError = {
                collectStatus.value = Pair(false, show)
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    /**
     * Returns an empty list before any data has loaded. Each call re-runs the mapping, so
     * positionEvent can fire again.
     */
    fun getRecommendItems(): List<VideoCollectionDetailsItemVm> {
        return getRecommendData().value?.let {
            toRecommendItems(it)
        } ?: ArrayList()
    }

    fun getVipGoods() {
        rxHttpRequest {
            onRequest = {
                vipGoodsLiveData.value = VipRepository.getVipGoodsList().await().apply {
                    items.forEach {
                        // Only goods that have an originProduct and a positive timeoutSeconds get
                        // a countdown. For example, 300 seeds a countdown of 300, while 0 leaves
                        // the returned value as it is.
                        if (it.originProduct != null && it.timeoutSeconds > 0) {
                            it.discountGoodsCountdown = it.timeoutSeconds
                        }
                    }
                }
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }

    fun getVipOrderStatus(orderId: String) {
        rxHttpRequest {
            onRequest = {
                vipOrderStatus.value = VipRepository.getOrderBuyStatus(orderId).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun getVipStatus() {
        rxHttpRequest {
            onRequest = {
                vipStatusLiveData.value = VipRepository.getVipStatus().await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    /**
     * Resumes with Unit when the request throws or isPop is false, with the response when the type
     * is GOODS, and with the string "normal" for any other pop type.
     */
    suspend fun loadRetrieveGoods(): Any? = suspendCancellableCoroutine {
        viewModelScope.launch {
            val rsp = try {
                VipRepository.getPersuadeStayPop().await()
            } catch (e: Throwable) {
                it.resume(Unit)
                return@launch
            }
            if (!rsp.isPop) {
                it.resume(Unit)
            } else if (VipRetrieveType.GOODS==rsp.type) {
                it.resume(rsp)
            } else  {
                it.resume("normal")
            }

        }
    }


    private fun toRecommendItems(bigBean: RecommendVideoBigBean?): List<VideoCollectionDetailsItemVm>? {
        var pos = 0
        val retVal = ArrayList<VideoCollectionDetailsItemVm>()
        bigBean?.list?.forEach {
            // pos is incremented before use, so items carry 1-based positions while positionEvent
            // uses pos - 1. For example, the third item has pos 3 and event index 2.
            ++pos
            if (it.is_position == 1) {
                positionEvent.value = Pair(pos - 1, it.parent_id)
            }
            // is_over 1 (still updating) shows the episode count reached; 2 (finished) shows the total.
            val remind = if (it.is_over == 1) {
                "更新至 ${it.num} 集"
            } else {
                "${it.theater_parent_total}集全"
            }
            // A null cover becomes an empty string.
            val topCover = it.cover_url ?: ""
            // When num_desc is missing, a fixed placeholder text is used. The next line strips the
            // 热度值 label from whichever text remains.
            val topHotValue = it.num_desc  ?: "113万播放"
            var removeLike=topHotValue.replace("热度值", "")
            retVal.add(
                VideoCollectionDetailsItemVm(
                    pos, topCover, it.title, removeLike, it.parent_id,
                    it.theater_id, it.num, it.material_id, remind
                )
            )
        }
        return retVal
    }
}
