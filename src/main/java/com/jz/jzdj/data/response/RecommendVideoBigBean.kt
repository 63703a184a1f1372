package com.jz.jzdj.data.response

/**
 * A list of recommended episodes (hot list, recommend, a drama set's detail).
 */
data class RecommendVideoBigBean(
    val list: List<RecommendVideoBean>? = null,
    // A drama set's detail also carries its paging cursor, the earliest expiry of its play URLs
    // and whether the user collected the set.
    val next_id: Int = 0,
    val earliest_expiry_time: Long? = null,
    val is_set_collect: Int = 0,
)
