/*
 * Theater row in a rank list, read from JSON; every field except id may be null.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val descrip: String?,
    val theme: List<String>?,
    val leftDesc: String?,
    val rightDesc: String?
)
