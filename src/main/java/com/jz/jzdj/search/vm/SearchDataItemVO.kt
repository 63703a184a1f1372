package com.jz.jzdj.search.vm

/**
 * Wraps one SearchResultVO so it can sit in the SearchListItem list.
 */
data class SearchDataItemVO(val data: SearchResultVO) : SearchListItem
