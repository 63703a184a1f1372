package com.jz.jzdj.data.response.member

import com.lib.base_module.User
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
) {
    /** Writes this status into the stored user, so that every page sees the same VIP state. */
    fun saveToUser() {
        User.get()?.also {
            it.vip_status = status
            it.vip_privilege = vip_privilege
            it.current_timestamp = currentTimestamp
            it.vip_expired_timestamp = expiredTimestamp
        }
        User.set(User.get())
    }
}
