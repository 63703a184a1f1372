package com.jz.jzdj.data.response

/**
 * A list of recommended episodes (hot list, recommend, a drama set's detail).
 */
data class RecommendVideoBigBean(
    val list: List<RecommendVideoBean>? = null,
    // The hot list also carries the feed played below its top-10 panel.
    val feed_list: ArrayList<RecommendVideoBean>? = null,
)
