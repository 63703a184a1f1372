/*
 * Holds the server's current time as a Long, zero when unset.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ServerTimeBean(
    var currentTime: Long = 0,
)
