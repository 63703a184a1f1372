/*
 * Wraps a list of TheaterDetailBean that is empty when omitted.
 */
package com.jz.jzdj.data.response

data class TheaterDetailRecommendBean(
    val list: List<TheaterDetailBean>? = arrayListOf()
)
