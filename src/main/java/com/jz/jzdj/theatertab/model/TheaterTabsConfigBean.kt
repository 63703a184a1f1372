/*
 * Tab bar config: tabs, render type and the tab id selected by default.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterTabsConfigBean(
    val list: List<TheaterTabBean>,
    // tab 的渲染类型：1图标+文字  2文字
    val type: Int,
    val defaultSelectId: Int
)
