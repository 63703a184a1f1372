/*
 * Pairs a total count with a CollectTheaterBean list that defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterFollowBean(
    val total: Int = 0,
    var list: List<CollectTheaterBean>? = null
)
