/*
 * Suspends for 2000 ms, then clears the activity's loadJob reference.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.resetRecommendJobAfterDelay() {
	delay(2000)
	loadJob = null
}
