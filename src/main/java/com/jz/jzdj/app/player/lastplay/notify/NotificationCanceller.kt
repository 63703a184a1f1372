/*
 * Single-method interface, so a lambda can act as the receiver's cancel step.
 */
package com.jz.jzdj.app.player.lastplay.notify

fun interface NotificationCanceller {
    fun cancel()
}
