/*
 * Wraps a nullable list of FeedConfig entries that is null by default rather than empty.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

import java.util.ArrayList

@AutoJsonAdapter
data class FeedRefreshConfig(
    val ecpm_list: ArrayList<FeedConfig>? = null,
)
