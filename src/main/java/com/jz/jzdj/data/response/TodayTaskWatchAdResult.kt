/*
 * A response with a single coin value, marked AutoJsonAdapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TodayTaskWatchAdResult(
    val coinVal: Int
)
