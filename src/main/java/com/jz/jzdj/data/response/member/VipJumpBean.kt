package com.jz.jzdj.data.response.member

/**
 * The "more" link of the video lock dialogs: a text and the route it opens; show_vip_tip 2 hides
 * the VIP tip.
 */
data class VipJumpBean(
    val desc: String? = null,
    val jump_url: String? = null,
    val show_vip_tip: Int = 0,
)
