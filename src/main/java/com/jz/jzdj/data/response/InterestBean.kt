/*
 * Interest entry with nullable id and name; checked defaults to false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestBean(
    val id: String? = null,
    val name: String? = null,
    val checked: Boolean = false
)
