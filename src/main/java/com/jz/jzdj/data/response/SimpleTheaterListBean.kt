package com.jz.jzdj.data.response

/**
 * The dramas of the basic and the teenager mode lists.
 */
data class SimpleTheaterListBean(
    val list: List<SimplePageTheaterBean>? = null,
)
