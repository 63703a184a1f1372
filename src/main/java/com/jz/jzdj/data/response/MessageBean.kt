/*
 * Holds one message parsed from JSON; each field defaults to empty or zero when its key is absent.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MessageBean(
    val mid: String = "",
    val content: String = "",
    val autoRenewDate: Long = 0L,
    val mtime: Long = 0L,
    val readed: Int = 0,
    val type: Int = 0,
    val linkUrl: String = "", // 链接
)
