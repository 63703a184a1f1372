package com.jz.jzdj.data.response

/**
 * The VIP dramas pop-up (/pop/v1/get_pop_win at position 9): its title, text and dramas.
 */
data class VipTheaterDialogBean(
    val title: String? = null,
    val desc: String? = null,
    val theaters: List<VipTheaterItemBean>? = null,
)
