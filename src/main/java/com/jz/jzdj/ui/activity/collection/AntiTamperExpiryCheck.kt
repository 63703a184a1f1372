package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.activity.shortvideo.noopLog
import kotlinx.coroutines.delay

internal class AntiTamperExpiryCheck(
    private val activity: VideoCollectionDetailsActivity,
    private val position: Int,
) {
    /**
     * Suspends for 300 ms before checking the play URLs' expiry. Cancelling the calling coroutine during the
     * delay skips the call.
     */
    suspend fun execute() {
        delay(300)
        "暂停检测到防盗链过期".noopLog()
        activity.viewModel.checkPlayUrlTime(false)
    }
}
