package com.jz.jzdj.data.response.member

import com.lib.base_module.user.VipPrivilege

/**
 * 会员状态（v1/vip/info）：status 同用户的 vip_status（2 为会员），时间为秒。
 */
data class VipStatusBean(
    val status: Int = 0,
    val currentTimestamp: Long = 0,
    val expiredTimestamp: Long = 0,
    val isShowRenew: Boolean = false,
    val vip_privilege: VipPrivilege? = null,
)
