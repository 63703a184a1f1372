/*
 * JSON-mapped collection group; list, earliestExpiryTime and bgColor default to null when absent.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CollectionListBean(
    val title: String = "",
    val id: Int = 0,
    val isSetCollect: Int = 0,
    var list: List<CollectionTheaterBean>? = null,
    var earliestExpiryTime: Long? = null,
    var bgColor: String? = null,
)
