/*
 * Wraps a list of TheaterOperateItemData entries and is marked for JSON adapting.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterOperateData(
    val list: List<TheaterOperateItemData>,
)
