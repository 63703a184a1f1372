/*
 * Top-level JSON payload: the tab list plus optional rank rule text.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListTabsConfigBean(
    val list: List<AllRankListTabBean>,
    val rankRuleDesc: String?,
)
