/*
 * Fetches VIP retention popup data and turns each response into either an observable value or one
 * returned result. The three suspend loaders start a request in viewModelScope and hand back a
 * single Any? through suspendCancellableCoroutine: Unit means no popup should show or the request
 * failed, and other values carry the popup data. getAchieveVideoLockInfo and getVipRecommendBean
 * go through rxHttpRequest and publish into the two LiveData fields instead of returning anything.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.AchieveLockVipBean
import com.jz.jzdj.data.response.AchieveLockVipVM
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendVipBean
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VideoLockWithLaunchVipViewModel : VideoLockWithVipViewModel() {

    /**
     * Set only by getVipRecommendBean with whatever the repository returns for the given pop flag.
     */
    val recommendBean = MutableLiveData<RecommendVipBean>()
    /**
     * After getAchieveVideoLockInfo this always receives a value: the converted flags, or a
     * default AchieveLockVipVM when the metadata is null or the request fails.
     */
    val achieveLockVip = MutableLiveData<AchieveLockVipVM>()

    /**
     * Callers must check the runtime type: Unit when isPop is false or the request throws, the
     * response object itself when it is a GOODS popup, and the string "normal" for any other popup
     * type.
     */
    suspend fun loadRetrieveGoods(): Any? {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                try {
                    continuation.resume(VipRepository.getPersuadeStayPop().await().let {
                        if (!it.isPop) {
                            //如果不弹窗的话返回Unit
                            Unit
                        } else if (VipRetrieveType.GOODS == it.type) {
                            it
                        } else {
                            //非商品类型返回 normal
                            "normal"
                        }
                    })
                } catch (throwable: Throwable) {
                    continuation.resume(Unit)
                }
            }.invokeOnCompletion {
                // Covers the launched job finishing without a resume, such as being cancelled
                // before the try ran, so the caller never hangs. The isActive check stops a second
                // resume after a normal result.
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    fun getAchieveVideoLockInfo(stayPopId: Int) {
        rxHttpRequest {
            onRequest = {
                (VipRepository.getStayPopMeta(stayPopId).await()
                    ?.let {
                        it.toAchieveLockVipVM()
                    }
                    ?: run {
                        AchieveLockVipVM()
                    }).also {
                        achieveLockVip.value = it
                    }

            }
            loadingType = 0
            // Errors publish the same default value, so observers see all flags false rather than
            // nothing.
            onError = {
                achieveLockVip.value = AchieveLockVipVM()
            }
        }

    }

    /**
     * The pop flag is forwarded unchanged to getRecommendVip. requestCode labels this request for
     * rxHttpRequest.
     */
    fun getVipRecommendBean(pop: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                recommendBean.value = VipRepository.getRecommendVip(pop).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/recommend"
        }
    }

    /**
     * Same bridging as loadRetrieveGoods, but with no type check: any response with isPop true is
     * returned as it is.
     */
    suspend fun loadTwoRetrieveGoods(theaterParentId: Int): Any? {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                try {
                    continuation.resume(VipRepository.fetchStayPop(theaterParentId).await().let {
                        if (!it.isPop) {
                            //如果不弹窗的话返回Unit
                            Unit
                        } else {
                            it
                        }
                    })
                } catch (throwable: Throwable) {
                    continuation.resume(Unit)
                }
            }.invokeOnCompletion {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    suspend fun getOriginalPriceRetrieveGoods(): Any? {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                try {
                    VipRepository.getOriginalPriceRetrieveGoods().await().let {
                        // The comparison with true treats a null isPop the same as false, which
                        // gives Unit.
                        if (it.isPop == true) {
                            continuation.resume(it.toOriginalPriceRetrieveGoodsVM())
                        } else {
                            continuation.resume(Unit)
                        }
                    }


                } catch (throwable: Throwable) {
                    continuation.resume(Unit)
                }
            }.invokeOnCompletion {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    private fun AchieveLockVipBean.toAchieveLockVipVM(): AchieveLockVipVM {
        return AchieveLockVipVM(
            isAchieveLockNum = showReducePricePop == true,
            isAchieveLockFrist = deviceFirstPop == true
        )
    }


    private fun OriginalPriceRetrieveGoodsBean.toOriginalPriceRetrieveGoodsVM(): OriginalPriceRetrieveGoodsVM {
        return OriginalPriceRetrieveGoodsVM(
            this.item,
            this.title ?: "享全部热门好剧 ",
            (this.contents?.getOrNull(0) ?: "当前价格已是") + (this.contents?.getOrNull(1) ?: "历史最低价") + "\n" + (this.contents?.getOrNull(2) ?: "每日新增全网爆款，开通享千部精品好剧！"),
            this.contents?.getOrNull(1) ?: "历史最低价",
            this.isPop,
            this.backgroundUri, this.userGroup
        )
    }


}
