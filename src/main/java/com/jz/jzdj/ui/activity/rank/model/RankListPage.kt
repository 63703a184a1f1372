/*
 * Parsed rank page with its update time and ordered entries.
 */
package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter

import util.timestamp.Timestamp

@AutoJsonAdapter
data class RankListPage(
    val uTime: Timestamp,
    val list: List<RankListItem>,
)
