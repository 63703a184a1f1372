package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowChangeEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * The request of FollowTheaterConfig: follows (or unfollows) the drama, hands the answer to the
 * request's LiveData and tells the other pages, with where the follow came from.
 */
internal fun FollowTheaterOnRequest(
    dsl: HttpRequestCallBackDsl<String>,
    theaterId: Int,
    isFollow: Boolean,
    showToast: Boolean,
    source: Int,
): suspend CoroutineScope.() -> Unit = {
    dsl.iAwaitLiveData?.value =
        TheaterRepository.followTheater(2, theaterId, isSave = isFollow, useDefaultToast = showToast)
    EventBus.getDefault().post(FollowChangeEvent(theaterId, isFollow).apply { this.source = source })
}

/** The failure of FollowTheaterConfig's request: its result LiveData gets "error". */
internal class FollowTheaterOnError(private val resultLiveData: MutableLiveData<String>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        resultLiveData.value = "error"
    }
}
