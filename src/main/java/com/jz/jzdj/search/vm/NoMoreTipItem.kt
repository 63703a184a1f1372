/*
 * List row that ends the search results, showing a tip text.
 */
package com.jz.jzdj.search.vm

/**
 * Without an argument, tip says these are all the search results.
 */
data class NoMoreTipItem(val tip: String = "以上为全部搜索结果") : SearchListItem
