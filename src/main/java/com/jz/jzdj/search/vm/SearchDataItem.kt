/*
 * Wraps one SearchResultVO so it can sit in the search result list.
 */
package com.jz.jzdj.search.vm

data class SearchDataItem(val data: SearchResultVO) : SearchListItem
