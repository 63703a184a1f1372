/*
 * JSON body of a book search, holding a nullable list of SearchResultBookBean.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultBooksBean(
    val list: List<SearchResultBookBean>?
)
