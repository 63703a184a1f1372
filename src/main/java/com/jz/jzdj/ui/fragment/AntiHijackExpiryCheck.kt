/*
 * Suspends for 300 ms, logs a message, then handles the expired link as a non-error case and
 * passes i through.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.shortvideo.noopLog
import kotlinx.coroutines.delay

internal suspend fun VideoFragment.antiHijackExpiryCheck(i: Int) {
    delay(300)
    "暂停检测到防盗链过期".noopLog()
    handleExpiredLink(isError = false, i)
}
