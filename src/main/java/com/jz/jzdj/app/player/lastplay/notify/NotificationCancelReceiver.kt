/*
 * Calls the given canceller only for the CONTINUE_NOTIFICATION_CANCEL action and ignores all
 * others; its constructor argument means it has to be registered from code.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationCancelReceiver(private val helper: NotificationCanceller) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "CONTINUE_NOTIFICATION_CANCEL" -> {
                helper.cancel()
            }

            else -> {}
        }
    }
}
