/*
 * Tab record read from JSON by a generated adapter, holding a nested list of class entries.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListTabBean(
    val id: Int,
    val name: String?,
    val isDefaultSelection: Boolean = false,
    val kind: Int,
    val kindType: Int,
    val topBackgroundImage: String?,
    val generalClass: List<AllRankListClassBean>?,
    val ruleDetailDesc: String?,
) {
    /**
     * True only when kind equals 1; kindType plays no part.
     */
    val isKindOne: Boolean
        get() = kind == 1
}
