/*
 * Sends a follow or unfollow request for a theater, stores the result in the callback's awaiting
 * LiveData, then posts the change on EventBus.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import event.FollowChangeEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun ShortVideoViewModel.followTheaterAndPost(dslInner: HttpRequestCallBackDsl<String>,theaterIds : Int, refresh: Boolean, isFollow: Boolean, fromType: Int) {
    // 仅在有等待结果的 LiveData 时才发起请求
    dslInner.iAwaitLiveData?.let {
        // isSave carries the follow state, and refresh decides whether the repository shows its
        // default toast.
        it.value = TheaterRepository.followTheater(2, theaterIds, isSave = isFollow, useDefaultToast = refresh)
    }
    // The event is posted even when no LiveData exists and no request was made.
    val event = FollowChangeEvent(theaterIds, isFollow)
    event.source = fromType
    EventBus.getDefault().post(event)
}
