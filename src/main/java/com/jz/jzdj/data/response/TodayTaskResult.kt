/*
 * Today's task response, marked AutoJsonAdapter; only accountId may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TodayTaskResult(
    val accountId: String?,
    val species: Int,
    val dateTime: Int,
    val coinValue: Int,
    val adInfo: AdInfo
)
