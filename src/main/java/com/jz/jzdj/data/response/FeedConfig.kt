/*
 * One FeedConfig entry of three integer settings, up, refreshInterval and low, each defaulting to
 * zero.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class FeedConfig(
    val up: Int = 0,
    val refreshInterval: Int = 0,
    val low: Int = 0
)
