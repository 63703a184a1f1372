/*
 * Pairs a total count with a LikeItTheaterBean list that defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterLikeItBean(
    val total: Int = 0,
    var list: List<LikeItTheaterBean>? = null
)
