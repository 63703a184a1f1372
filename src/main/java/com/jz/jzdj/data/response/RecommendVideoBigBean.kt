package com.jz.jzdj.data.response

/**
 * A list of recommended episodes (hot list, recommend, a drama set's detail).
 */
data class RecommendVideoBigBean(
    val list: List<RecommendVideoBean>? = null,
    /** The hot list's feed of episodes, which its player plays. */
    val feed_list: List<RecommendVideoBean>? = null,
    /** The earliest expiry (epoch ms) of the episodes' play URLs. */
    val earliest_expiry_time: Long? = null,
    /** Whether this page is the last of the recommend feed. */
    val is_end: Boolean = false,
)
