/*
 * Pairs a total count with a HistoryBean list that defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterHistoryBean(
    val total: Int = 0,
    var list: List<HistoryBean>? = null
)
