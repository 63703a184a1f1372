/*
 * Holds the state and actions of a video playing screen: LiveData for the notice flag, follow
 * state, share icon and a delayed share-task result, plus calls that save watch progress, recent
 * views and addiction reports. Share, like and the share icon all go through one
 * FuncMenuBehaviorHelper. Each network call is set up in an rxHttpRequest DSL block whose
 * onRequest awaits a repository call. Follow and unfollow hand back LiveData from
 * rxHttpRequestCallBack, and a failure is reported by writing "error" into the caller's state.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.R
import com.jz.jzdj.app.gold.behavior.FuncMenuBehaviorHelper
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.repository.BootRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import kotlinx.coroutines.launch

open class VideoViewModel : BaseViewModel() {

    var noticeShown = MutableLiveData<Boolean>()
    /**
     * Nullable, and it starts as false rather than null.
     */
    val followed = MutableLiveData<Boolean?>(false)
    /**
     * Shows icon_share until updateShareIcon sets whatever icon the helper picks.
     */
    private val _shareIcon = MutableLiveData(R.mipmap.icon_share)
    val shareIcon: LiveData<Int>
        get() = _shareIcon

    private val _shareTaskResult = MutableLiveData<BehaviorTaskResultData?>()
    val shareTaskResult: LiveData<BehaviorTaskResultData?>
        get() = _shareTaskResult


    private val behaviorHelper = FuncMenuBehaviorHelper()


    /**
     * Each call returns a new LiveData that is set once, when the coroutine ends. A null result
     * from the helper is posted as Unit, so observers still get a value.
     */
    fun share(theaterId: Int, categoryId: Int): LiveData<Any> {
        val v = MutableLiveData<Any>()
        viewModelScope.launch {
            v.value = behaviorHelper.requestShare(theaterId, categoryId) ?: Unit
        }
        return v
    }

    fun updateShareIcon(isLastEpisode: Boolean) {
        _shareIcon.value = behaviorHelper.getShareIcon(isLastEpisode)
    }

    fun showNotice() {
        rxHttpRequest {
            onRequest = {
                noticeShown.value = BootRepository.isBootShow().await()
            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
        }
    }


    fun recordVideo( id: Int,  cid: Int, viewDuration: Int, completed: Boolean) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.saveWatch(id, cid, viewDuration, completed).await()
            }
            loadingMessage = "."
            requestCode = "v1/theater/watch/save"
        }
    }

    fun recordWatchVideo( episodeId: Int) {
        // An episode id of 0 means there is no episode, so no request is sent.
        if (episodeId == 0) {
            return
        }
        rxHttpRequest {
            onRequest = {
                TheaterRepository.recentLook(targetId = episodeId.toString()).await()
            }
        }

    }

    fun report(deviceId: String, idcardNo: String?, userId: String) {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, idcardNo, userId).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

    /**
     * 关注剧
     */
    fun followTheater(
        type: Int = 2,
        targetId: Int,
        state: MutableLiveData<String>,
        showToast: Boolean
    ): MutableLiveData<String>? {
        // onRequest writes the follow result into iAwaitLiveData. A failure does not reach that
        // LiveData; it sets the caller's state to "error" instead.
        return rxHttpRequestCallBack<String>(requestDslClass = {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(
                    kind = type,
                    targetId = targetId,
                    useDefaultToast = showToast
                )

            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                state.value = "error"
            }
        })
    }

    /**
     * 取消 关注剧
     */
    fun unfollowTheater(type: Int = 2, targetId: Int, state: MutableLiveData<String>): MutableLiveData<String>? {
        // Uses the same repository call as following, but with isSave = false. useDefaultToast is
        // left at its default.
        return rxHttpRequestCallBack<String>(requestDslClass = {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(
                    kind = type,
                    targetId = targetId,
                    isSave = false
                )

            }
            loadingMessage = "."
            requestCode = "v1/boot/isShow"
            onError = {
                state.value = "error"
            }
        })
    }

    suspend fun like(theaterId: Int, categoryId: Int, isLiked: Boolean): Any {
        // A null helper result becomes Unit, so callers always get a non-null Any.
        return behaviorHelper.requestLike(theaterId, categoryId, isLiked) ?: Unit
    }

    /**
     * 延迟2秒后发送分享任务结果
     */
    fun delayShareTaskTip(result: BehaviorTaskResultData) {
        // Runs in viewModelScope, so it is cancelled with the view model. The value is posted only
        // after both awaits return.
        viewModelScope.launch {
            awaitBackgroundWithTimeout(2000L)
            awaitFront()
            _shareTaskResult.value = result
        }
    }

    /**
     * Reads a number of seconds from remote config, with a default of 5, so it returns 5000 when
     * no value is set. The Number cast accepts both integer and decimal values; toInt truncates,
     * so 2.5 gives 2000.
     */
    fun getFilingShowDelayMillis(): Int {
        return (RemoteConfig.getConfigValue(
            "filing_show_second",
            5
        ) as Number).toInt() * 1000
    }

}
