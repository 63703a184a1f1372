/*
 * Wraps a parsed list of messages that may be null, plus an isEnd flag that defaults to false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MessageCenterBean(
    val msgList: List<MessageBean>? = null,
    val isEnd: Boolean = false,
)
