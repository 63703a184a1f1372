/*
 * One page of tab list items, with a VIP section and end flag.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheatersPageBean(
    val vipExclusive: VipExclusive?,
    val list: List<TabListTypeDataBean>?,
    val isEnd: Boolean,
)
