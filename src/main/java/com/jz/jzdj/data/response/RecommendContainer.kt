/*
 * Wraps an optional list of TheaterBean items, which is null when absent.
 */
package com.jz.jzdj.data.response

data class RecommendContainer(
    val list: ArrayList<TheaterBean>? = null,
)
