/*
 * Resumes the fragment's player after a short wait, without checking expiry again.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.shortvideo.noopLog
import kotlinx.coroutines.delay

/***
 * 防盗链过期后，延迟 300ms 再重新处理播放
 * @param positionWhenPause 暂停时的位置
 */
internal suspend fun HotVideoListFragment.resumeAfterAntiTheftCheck(positionWhenPause: Int) {
    delay(300)
    "暂停检测到防盗链过期".noopLog()
    // checkExpiry is false, so this resume does not repeat the expiry check, and playback
    // continues from the position saved at pause.
    resumePlayer(
        checkExpiry = false,
        progressBeforeExpiry = positionWhenPause
    )
}
