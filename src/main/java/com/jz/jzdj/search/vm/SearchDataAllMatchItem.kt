/*
 * Wraps one SearchResultAllMatch so it can sit in the search result list.
 */
package com.jz.jzdj.search.vm

data class SearchDataAllMatchItem(val data: SearchResultAllMatch) : SearchListItem
