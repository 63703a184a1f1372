package com.jz.jzdj.data.response

/**
 * A drama shown in the VIP dramas pop-up.
 */
data class VipTheaterItemBean(
    val id: Int = 0,
    val title: String? = null,
    val coverUrl: String? = null,
)
