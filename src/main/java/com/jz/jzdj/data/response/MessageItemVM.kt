/*
 * Holds one message as shown in a list, with nullable text fields and a read flag that can change.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

data class MessageItemVM constructor(
    val id: String = "",
    val title: String? = "",
    val content: String? = "",
    val createdAt: String? = "",
    var isRead: Boolean = false,
    val type: Int = 0,
    val url: String? = "",
) {
    /**
     * Each instance builds its own helper with 0.95f; because it is declared in the body, equals,
     * hashCode and toString ignore it, and copy gets a fresh one.
     */
    val expose: ExposeEventHelper = ExposeEventHelper(0.95f)
    /**
     * Starts at -1 and is set later; like expose, it is left out of equality.
     */
    var eventIndex: Int = -1
}
