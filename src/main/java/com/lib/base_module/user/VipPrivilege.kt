package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so readers must handle each one being absent.
 */
@Parcelize
data class VipPrivilege(
    val ad_privilege: AdPrivilege?,
    val draw_privilege: DrawPrivilege?,
    val use_vip_privilege: Int?
):Parcelable
