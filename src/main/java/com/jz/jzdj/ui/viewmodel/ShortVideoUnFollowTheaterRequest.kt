/*
 * Configures the unfollow call. onRequest calls followTheater with false for theaterId and stores
 * the result in the DSL's iAwaitLiveData, if there is one. It then posts a FollowChangeEvent that
 * carries false and this request's type. On error, "error" is written into result when result is
 * non-null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

class ShortVideoUnFollowTheaterRequest(
    private val theaterId: Int,
    private val type: Int,
    private val result: MutableLiveData<String>?
) : (HttpRequestCallBackDsl<String>) -> Unit {

    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<String>) {
        configureRequest(rxHttpRequestCallBack)
    }

    private fun configureRequest(rxHttpRequestCallBack: HttpRequestCallBackDsl<String>) {
        // The event is posted only after followTheater returns, so listeners are notified after
        // the repository call has finished.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData?.value =
                TheaterRepository.followTheater(
                    2,
                    theaterId,
                    false,
                )
            EventBus.getDefault().post(
                FollowChangeEvent(theaterId, false).apply { this.type = this@ShortVideoUnFollowTheaterRequest.type }
            )
        }
        rxHttpRequestCallBack.loadingMessage = "."
        rxHttpRequestCallBack.requestCode = "v1/theater/doing_look_v2"
        rxHttpRequestCallBack.onError = {
            result?.value = "error"
        }
    }
}
