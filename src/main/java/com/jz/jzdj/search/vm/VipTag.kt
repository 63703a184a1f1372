package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * Every field, including sort and status, is typed as a non-null String.
 */
@AutoJsonAdapter
data class VipTag(
    val id: String,
    val tagName: String,
    val sort: String,
    val status: String,
    val picture: String,
) {
    /** The tag's image, which the result rows show as the VIP mark. */
    fun vipTagUrl(): String = picture
}
