package com.jz.jzdj.data.response

/**
 * The player's VIP unlock pop-up as the operation config (position 8) gives it: the test group,
 * the picture, title, tip and button picture, and the user group that the reports carry.
 */
data class VipUnlockWithLaunchVipVM(
    val group: String,
    val url: String?,
    val popTitle: String?,
    val popTip: String?,
    val popBtnUrl: String?,
    val userGroup: Int,
)
