/*
 * One page of collections plus an isEnd flag; list may be null even when isEnd is false.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionPageBean(
    val list: List<TabFindCollectionBean>?,
    val isEnd: Boolean
)
