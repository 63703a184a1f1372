package com.jz.jzdj.data.response

/**
 * A list of recommended episodes (hot list, recommend, a drama set's detail).
 */
data class RecommendVideoBigBean(
    val list: List<RecommendVideoBean>? = null,
)
