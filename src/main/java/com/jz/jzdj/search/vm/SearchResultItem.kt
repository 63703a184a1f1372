/*
 * One search hit as read from JSON: id, title, classes, introduction, cover, rating and popularity
 * text, episode counts, tags and highlight strings. Most text and list fields are nullable, while
 * scoreStr, pvStr and the numbers and flags are not.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultItem(
    val id: String?,
    val title: String?,
    val classes: MutableList<String>?,
    val introduction: String?,
    val coverUrl: String?,
    val total: Int,
    val scoreStr: String, //评分
    val isCollect: Boolean,
    val isFullMatchSearch: Boolean,
    val pvStr: String, //热力值
    val isOver: Boolean,
    val currentNum: Int,
    val tags: List<VipTag>?,
    val highLight: List<String>?
)
