package com.jz.jzdj.data.response

/**
 * A list of recommended episodes (hot list, recommend, a drama set's detail).
 */
data class RecommendVideoBigBean(
    val list: List<RecommendVideoBean>? = null,
    // The hot list also carries the feed played below its top-10 panel.
    val feed_list: ArrayList<RecommendVideoBean>? = null,
    // A drama set's detail also carries its paging cursor, the earliest expiry of its play URLs
    // and whether the user collected the set.
    val next_id: Int = 0,
    val earliest_expiry_time: Long? = null,
    val is_set_collect: Int = 0,
    /** Whether this page is the last of the recommend feed. */
    val is_end: Boolean = false,
)
