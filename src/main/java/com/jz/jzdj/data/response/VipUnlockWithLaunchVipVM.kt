package com.jz.jzdj.data.response

/**
 * The VIP offer of an episode's unlock dialog, from the operation config of position 8: the
 * experiment group, the picture, title, tip and button picture of the pop, and the user group.
 */
data class VipUnlockWithLaunchVipVM(
    val group: String,
    val url: String?,
    val popTitle: String?,
    val popTip: String?,
    val popBtnUrl: String?,
    val userGroup: Int,
)
