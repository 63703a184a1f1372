/*
 * Holds one second-level ranking tab: its id, an optional name, and whether it starts selected,
 * which defaults to false.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListClassBean(
    /**
     * 二级榜单Id
     */
    val secondId: Int,

    /**
     * 二级榜单名字
     */
    val secondName: String?,

    // 是否默认选中
    val isDefaultSelection: Boolean = false,
)
