/*
 * Nullable theater id, title and cover URL, adapted from JSON.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterBasic(
    val theaterParentId:String?,
    val title:String?,
    val coverUrl:String?
)
