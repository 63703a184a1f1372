/*
 * Waits three seconds, then asks the main activity to check notification permission.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.ui.activity.MainActivity
import kotlinx.coroutines.delay

private suspend fun MainViewModel.playerNotificationBoot(activity: MainActivity) {
    delay(3000)
    activity.checkNotificationPermission(true,true)
}
