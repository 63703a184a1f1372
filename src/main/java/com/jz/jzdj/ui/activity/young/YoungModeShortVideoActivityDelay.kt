/*
 * Suspends for two seconds, then sets the activity's immersive_delay_millis to null.
 */
package com.jz.jzdj.ui.activity.young

import kotlinx.coroutines.delay

/**
 * 延迟两秒后置空
 */
private suspend fun YoungModeShortVideoActivity.delayThenReset() {
    delay(2000L)
    immersive_delay_millis = null
}
