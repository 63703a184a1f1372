/*
 * One collection with an id, nullable title and bgColor strings, and a nullable list of theater
 * entries.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionBean(
    val id: Int,
    val title: String?,
    val bgColor: String?,
    val list: List<TabFindCollectionTheaterBean>?
)
