/*
 * Defines the broadcast action, intent extra keys, notification id and PendingIntent request code
 * shared by the continue-watching notification.
 */
package com.jz.jzdj.app.player.lastplay.notify

import com.jz.jzdj.R

/**
 * 继播通知常量
 */
object ContinueNotificationConstants {
    const val ACTION_CONTINUE_CANCEL = "CONTINUE_NOTIFICATION_CANCEL"
    const val EXTRA_CONTINUE_ID = "key_continue_id"
    const val EXTRA_CONTINUE_NUM = "key_continue_num"
    const val NOTIFICATION_ID = R.id.notification_continue_id
    const val PENDING_REQUEST_CODE = R.id.pending_request_code_continue_player
}
