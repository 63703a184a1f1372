/*
 * Wraps a search result card so it can sit in a search list.
 */
package com.jz.jzdj.search.vm

data class SimilarDataItemVO(val data: SearchResultVO) : SearchListItem
