/*
 * A search list entry that carries a tip text, with a fixed default.
 */
package com.jz.jzdj.search.vm

data class SimilarTipItemVO(
    val tip: String = "为您推荐相似短剧"
) : SearchListItem
