/*
 * Waits 300 ms, logs the stall, then resumes the player with false and showCount.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun handleStallExpired(activity: ShortVideoActivity2, showCount: Int) {
    delay(300)
    "暂停检测到防盗链过期".noopLog()
    activity.resumePlayer(false, showCount)
}
